// Stand-in for the old LibVLC (org.videolan.libvlc, not served by any registry here).
package org.videolan.libvlc;

public class LibVlcException extends Exception {
}
