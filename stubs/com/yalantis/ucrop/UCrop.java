package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the UCrop library (not served by a registry here): starts UCropActivity, which
 * scales the picked image to fit the maximum size and writes it as JPEG to the destination.
 */
public final class UCrop {
    public static final int REQUEST_CROP = 69;

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        cropIntent.putExtra(UCropActivity.EXTRA_INPUT_URI, source);
        cropIntent.putExtra(UCropActivity.EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withMaxResultSize(int width, int height) {
        cropIntent.putExtra(UCropActivity.EXTRA_MAX_SIZE_X, width);
        cropIntent.putExtra(UCropActivity.EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(cropIntent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }
}
