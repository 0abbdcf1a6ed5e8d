/*
 * Holds the fixed list of wallpaper images bundled under the assets img folder and turns them into
 * asset URIs. Each call to loadImagePaths builds a new list in array order, prefixing every path
 * so Picasso can load it; MainActivity strips the same prefix to reopen the file through
 * AssetManager.
 */
package dravario;

import java.util.ArrayList;
import java.util.List;

public class ImageList {

    /**
     * Paths relative to the assets root; their order is the pager order, so index 0 is the first
     * page.
     */
    public static final String[] IMAGE_PATHS = new String[]{
            "img/r1.jpg",
            "img/r2.jpg",
            "img/r3.jpg",
            "img/r4.jpg",
            "img/r5.jpg",
            "img/r6.jpg",
            "img/r7.jpg",
            "img/r8.jpg",
            "img/r9.jpg",
            "img/r10.jpg",
            "img/r11.jpg",
            "img/r12.jpg",
            "img/r13.jpg",
            "img/r14.jpg",
            "img/r15.jpg",
            "img/r16.jpg",
            "img/r17.jpg",
            "img/r18.jpg",
            "img/r19.jpg",
            "img/r20.jpg",
            "img/r21.jpg",
            "img/r22.jpg",
            "img/r23.jpg",
            "img/r24.jpg",
            "img/r25.jpg",
            "img/r26.jpg",
            "img/r27.jpg",
            "img/r28.jpg"

    };

    public static List<String> loadImagePaths() {

        List<String> imagePathList = new ArrayList<>();

        for (String path : IMAGE_PATHS) {
            imagePathList.add("file:///android_asset/" + path);
        }

        return imagePathList;

    }


}
