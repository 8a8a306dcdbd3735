/*
 * Maps status tip strings to ARGB colors and builds rounded badge backgrounds for them.
 * getTipsColor picks a color from a tip's text, and Background turns a color into a
 * GradientDrawable, caching one per color so repeated rows reuse it.
 */
package pacs.app.galmenix.com.conslulation.constants;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.HashMap;

public class HHConsulationTips {
    private static final String UNSEND = "未送达";
    private static final String RECEIVER = "已接收";
    private static final String NEED_REPLY = "需回复";
    private static final String NEED_ADD = "需补充";
    public static final String NEED_PAY = "待付款";
    public static final String DICOM = "未拷片";
    public static final String NEWMESSAGE = "新消息";
    private static final String BINGLI = "未关联";
    private static final String CHANGEEXPERT = "换专家";
    private static final String DRAFT = "草稿";


    private static final int RED = Color.argb(255, 240, 64, 64);
    private static final int YELLOW = Color.argb(255, 244, 150, 0);
    private static final int GRAY = Color.argb(255, 200, 200, 200);
    /**
     * GRAY_DRAFT differs from GRAY by one in the blue channel, so the two get separate entries in
     * the Background cache.
     */
    private static final int GRAY_DRAFT = Color.argb(255, 200, 200, 201);
    private static final int DEFAULT = Color.argb(255, 12, 146, 240);
    private static final int ADD = Color.argb(255, 82, 175, 66);

    /**
     * NEED_REPLY and any tip that matches no case both get DEFAULT; NEED_ADD, for example, returns
     * ADD. A null tips argument throws NullPointerException, since switching on a null String
     * does.
     */
    public static int getTipsColor(String tips){
        switch (tips){
            case NEED_PAY:
            case UNSEND:
            case DICOM:
            case BINGLI:
            case CHANGEEXPERT:
                return RED;
            case NEED_ADD:
                return ADD;
            case NEWMESSAGE:
                return YELLOW;
            case NEED_REPLY:
                return DEFAULT;
            case RECEIVER:
                return GRAY;
            case DRAFT:
                return GRAY_DRAFT;
            default:
                return DEFAULT;
        }
    }


    public static class Background {
        private static final int RADIUS = 6;
        private static final int STROKE = 1;

        private static HashMap<Integer, GradientDrawable> mCaches = new HashMap<>();

        /**
         * The first call for a color creates and stores a drawable, and later calls with the same
         * int return that same instance, so changing it alters every view using it.
         */
        public static GradientDrawable getBackground(int color) {
            GradientDrawable item = mCaches.get(color);
            if (item != null) return item;
            item = create(color);
            mCaches.put(color, item);
            return item;
        }


        /**
         * Builds a new drawable on each call without touching the cache; the corner radius is in
         * pixels.
         */
        public static GradientDrawable create(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(RADIUS);
            drawable.setColor(color);
            return drawable;
        }
    }
}
