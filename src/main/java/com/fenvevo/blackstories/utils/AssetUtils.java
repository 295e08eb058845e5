/*
 * Loads PNG images from the app's assets as drawables, and copies the bundled privacy policy HTML
 * out of assets into a real file under the cache directory. Each image loader builds the path from
 * a folder prefix, the given name and ".png", decodes it with BitmapFactory and wraps the bitmap
 * for the context's resources. The privacy copy goes through copyStream.
 */
package com.fenvevo.blackstories.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AssetUtils {

    /**
     * For fileName "x" this opens assets/drawable/x.png; a missing asset makes open throw
     * IOException.
     */
    public static Drawable getDrawableAsset(Context context, String fileName) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        BufferedInputStream inputStream = new BufferedInputStream(assets.open("drawable/" + fileName + ".png"));
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Same as getDrawableAsset, but reads from the illustrations folder.
     */
    public static Drawable getIllustrationsAsset(Context context, String fileName) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        BufferedInputStream inputStream = new BufferedInputStream(assets.open("illustrations/" + fileName + ".png"));
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * A File is returned because an asset cannot be addressed as a file path, so its bytes are
     * copied to cacheDir/privacy/privacy_policy.html, overwriting any earlier copy on every call.
     */
    public static File getPrivacyAsset(Context context) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        InputStream inputStream = new BufferedInputStream(assets.open("privacy/" + ConstUtils.FILE_PRIVACY));
        File file = new File(context.getCacheDir(), ConstUtils.FILE_PRIVACY_PATH);
        // Only one directory level is created, which is enough because the cache directory is the
        // parent.
        if (!file.exists()) {
            file.mkdir();
        }
        File outFile = new File(file, ConstUtils.FILE_PRIVACY);
        // Try-with-resources closes both the asset stream and the output file even if the copy
        // fails.
        try (inputStream; FileOutputStream outputStream = new FileOutputStream(outFile)) {
            copyStream(inputStream, outputStream);
        }
        return outFile;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; a 2500-byte input is written as 1024, 1024
     * and 452 bytes.
     */
    private static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        final int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];

        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }
}
