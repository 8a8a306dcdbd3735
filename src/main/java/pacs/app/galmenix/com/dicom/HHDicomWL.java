/*
 * Carries a window width and level as two mutable public ints; isDefault tests both for zero.
 */
package pacs.app.galmenix.com.dicom;

/**
 * A window width (WW) and window level (WL) pair. 0/0 stands for "no values": a window given it
 * keeps its own settings.
 */
public class HHDicomWL {
    public int WW;
    public int WL;

    public HHDicomWL(int w, int l) {
        WW = w;
        WL = l;
    }

    public boolean isDefault() {
        return WW == 0 && WL == 0;
    }
}
