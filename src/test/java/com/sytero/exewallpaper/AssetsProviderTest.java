/*
 * Checks under Robolectric that AssetsProvider serves the app's bundled assets by content URI. An
 * existing asset opens as a descriptor whose stream decodes to the expected image. A missing
 * asset, or a URI with no path, gives FileNotFoundException.
 */
package com.sytero.exewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AssetsProviderTest {

    @Test
    public void anotherAppOpensBundledAssetsByContentUri() throws Exception {
        // The provider must be built and created first, so that the resolver can route its
        // authority to it.
        Robolectric.buildContentProvider(AssetsProvider.class).create();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        // The "%2F" keeps the slash inside one path segment, so the asset path img/r2.jpg travels
        // as a single encoded segment; the image it decodes to is 90 by 160.
        try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(
                Uri.parse("content://com.sytero.exewallpaper.assets/img%2Fr2.jpg"), "r");
             InputStream in = fd.createInputStream()) {
            Bitmap image = BitmapFactory.decodeStream(in);
            assertEquals(90, image.getWidth());
            assertEquals(160, image.getHeight());
        }
        assertThrows(FileNotFoundException.class, () -> resolver.openAssetFileDescriptor(
                Uri.parse("content://com.sytero.exewallpaper.assets/img%2Fnone.jpg"), "r"));
        // A URI with only the authority, naming no asset, fails the same way.
        assertThrows(FileNotFoundException.class, () -> resolver.openAssetFileDescriptor(
                Uri.parse("content://com.sytero.exewallpaper.assets"), "r"));
    }
}
