/*
 * Static entry point that creates a new ImageRequest bound to the given context.
 */
package com.braranor.befb.utils.image;

import android.content.Context;

public class ImageRequestFactory {

    public static ImageRequest create(Context context) {
        return new ImageRequest(context);
    }
}
