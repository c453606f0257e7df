/*
 * Plain holder of thirteen string fields, each with one getter and one setter. Setters store
 * values as given, with no checks, trimming or defaults, and every field stays null until it is
 * set.
 */
package com.eltevan.apps.zhcs.baoliao;

public class Person {
    /**
     * The fields are package-private, so any class in this package can read or write them directly
     * and bypass the accessors.
     */
    String ac0101;
    String ac0102;
    String ac0126;
    String ac0132;
    String ac0133;
    String attestationn;
    String graden;
    String idn;
    String themename;
    String themeabstract;
    String themepic;
    String classifyname;
    String ctime;

    public void setAc0101(String ac0101) {
        this.ac0101 = ac0101;
    }

    public void setAc0102(String ac0102) {
        this.ac0102 = ac0102;
    }

    public void setAc0132(String ac0132) {
        this.ac0132 = ac0132;
    }

    public void setAttestationn(String attestationn) {
        this.attestationn = attestationn;
    }

    public void setAc0133(String ac0133) {
        this.ac0133 = ac0133;
    }

    public void setGraden(String graden) {
        this.graden = graden;
    }

    public void setAc0126(String ac0126) {
        this.ac0126 = ac0126;
    }

    /**
     * Returns null when setAc0101 has never been called. Callers that concatenate or compare the
     * value must handle that case.
     */
    public String getAc0101() {

        return ac0101;
    }

    public String getAc0102() {
        return ac0102;
    }

    public String getAc0132() {
        return ac0132;
    }

    public String getAttestationn() {
        return attestationn;
    }

    public String getAc0133() {
        return ac0133;
    }


    public String getGraden() {
        return graden;
    }

    public String getAc0126() {
        return ac0126;
    }

    /**
     * Like every getter here, this returns the stored reference unchanged, with no fallback value.
     */
    public String getIdn() {
        return idn;
    }

    public String getThemename() {
        return themename;
    }

    public String getThemeabstract() {
        return themeabstract;
    }

    public String getThemepic() {
        return themepic;
    }

    public String getClassifyname() {
        return classifyname;
    }

    public String getCtime() {
        return ctime;
    }

    /**
     * Passing null clears the field. No setter rejects or replaces null or empty strings.
     */
    public void setIdn(String idn) {
        this.idn = idn;
    }

    public void setThemename(String themename) {
        this.themename = themename;
    }

    public void setThemeabstract(String themeabstract) {
        this.themeabstract = themeabstract;
    }

    public void setThemepic(String themepic) {
        this.themepic = themepic;
    }

    public void setClassifyname(String classifyname) {
        this.classifyname = classifyname;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
