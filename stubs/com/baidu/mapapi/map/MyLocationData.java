// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): the device's
// own location as the map shows it.
package com.baidu.mapapi.map;

public class MyLocationData {
    final double latitude;
    final double longitude;
    /**
     * Accuracy and direction are kept but never drawn here, unlike Baidu Map, which rings the
     * location with its accuracy.
     */
    final float accuracy;
    final float direction;

    private MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
