/*
 * Serves files from the app's bundled assets to other components through a content URI. Of the
 * provider operations, only opening an asset file does any work: query, type, insert, delete and
 * update return null or zero, and the cancellable query hands off to the superclass. openAssetFile
 * turns the URI's final segment into an asset name and returns an AssetManager file descriptor for
 * it.
 */
package com.sytero.exewallpaper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public class AssetsProvider extends ContentProvider {


    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }


    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        Log.v("gg", "AssetsGetter: Open asset file");
        AssetManager am = getContext().getAssets();
        // Only the final segment is used, so a URI whose path is img/r1.jpg opens r1.jpg at the
        // assets root; the mode argument is ignored.
        String fileName = uri.getLastPathSegment();
        if (fileName == null) throw new FileNotFoundException();

        try {
            return am.openFd(fileName);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }
}
