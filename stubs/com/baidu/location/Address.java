// Stand-in for Baidu location (com.baidu.location), written from the app's calls: the address of a
// location fix (see BDLocation).
package com.baidu.location;

public class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    public final String streetNumber;

    private Address(Builder b) {
        province = b.province;
        city = b.city;
        district = b.district;
        town = b.town;
        street = b.street;
        streetNumber = b.streetNumber;
    }

    public static class Builder {
        private String province;
        private String city;
        private String district;
        private String town;
        private String street;
        private String streetNumber;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder town(String town) {
            this.town = town;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder streetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
