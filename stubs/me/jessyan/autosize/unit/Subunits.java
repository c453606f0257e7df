// Stand-in for AndroidAutoSize (me.jessyan.autosize), written from the app's calls: the sub-units.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
