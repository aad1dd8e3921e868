/*
 * Reads the four intent extras, shrinks the decoded image by one ratio only when both limits are
 * positive, then always finishes with a result.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for UCrop's crop screen: no editing, it scales the source image down to fit the
 * maximum size, writes it as JPEG to the destination and returns RESULT_OK with the output uri,
 * or RESULT_CANCELED when the image cannot be read or written.
 */
public class UCropActivity extends Activity {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(EXTRA_OUTPUT_URI);
        int maxWidth = getIntent().getIntExtra(EXTRA_MAX_SIZE_X, 0);
        int maxHeight = getIntent().getIntExtra(EXTRA_MAX_SIZE_Y, 0);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode " + source);
            }
            float scale = 1f;
            if (maxWidth > 0 && maxHeight > 0) {
                scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            }
            Bitmap result = scale < 1f ? Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true) : bitmap;
            try (OutputStream out = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            // A failure gives RESULT_CANCELED in this stub, whereas UCrop itself reports errors
            // with its own result code, UCrop.RESULT_ERROR.
            setResult(RESULT_CANCELED, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
