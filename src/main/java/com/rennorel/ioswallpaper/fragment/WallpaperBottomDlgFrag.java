/*
 * Bottom sheet that previews a wallpaper behind mock home and lock screens and hands the image to
 * the system "Set as" chooser. It is built with a download flag and an image Uri, which are stored
 * in its arguments and read back in onCreate. onCreateView then loads the preview from the Uri and
 * stamps the current time and day. Tapping set uses the static instance of ShowDownloadWPActivity
 * or ShowWallpaperActivity, depending on the flag, and launches the chooser from that activity.
 * Both set and cancel dismiss the sheet.
 */
package com.rennorel.ioswallpaper.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.ioswallpaper.activity.ShowDownloadWPActivity;
import com.rennorel.ioswallpaper.activity.ShowWallpaperActivity;
import com.football.game.wallpapers.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WallpaperBottomDlgFrag extends BottomSheetDialogFragment {

    /**
     * Mock home and lock screen panels. Both get the same preview image as their background.
     */
    @BindView(R.id.mRLhomeScreen)
    public RelativeLayout mRLhomeScreen;
    @BindView(R.id.mRLockScreen)
    public RelativeLayout mRLockScreen;
    /**
     * Selection indicators, swapped between the selected and unselected drawables by the clicks.
     */
    @BindView(R.id.mIVHome)
    public ImageView mIVHome;
    @BindView(R.id.mIVLock)
    public ImageView mIVLock;
    @BindView(R.id.mTxtTime)
    public TextView mTxtTime;
    @BindView(R.id.mTxtDay)
    public TextView mTxtDay;
    /**
     * Image to preview and share, restored from the arguments in onCreate.
     */
    public Uri imageUri;
    /**
     * Chooses which activity's static instance receives the shared Uri and starts the chooser.
     */
    public boolean fromDownloads;

    @OnClick({R.id.mIvLockScreen, R.id.mIvHomeScreen,R.id.mIVLock, R.id.mIVHome, R.id.mMTCancel, R.id.mMTNSetWp})
    public void onViewClicked(View view) {
        // The home and lock choices only swap which indicator shows the selected drawable. The
        // choice is not stored and does not change what the set action sends.
        switch (view.getId()) {
            case R.id.mIVLock:
            case R.id.mIvLockScreen:
                mIVLock.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_wp_select_btn));
                mIVHome.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_wp_unselect_btn));
                break;
            case R.id.mIVHome:
            case R.id.mIvHomeScreen:
                mIVLock.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_wp_unselect_btn));
                mIVHome.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_wp_select_btn));
                break;
            case R.id.mMTNSetWp:
                // imageUri holds the plain file path that the activity handed in, also on a sheet
                // the system recreated. The activity's Uri is replaced here by the Uri that gets shared.
                if (fromDownloads) {
                    // Uses the activity's static instance, not getActivity(). The new Uri is
                    // stored on that activity, and the chooser is started from it.
                    ShowDownloadWPActivity mInstance = ShowDownloadWPActivity.instance;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mInstance.wallpaperUri = FileProvider.getUriForFile(mInstance,
                                mInstance.getPackageName() + ".provider", new File(imageUri.toString()));
                    } else
                        mInstance.wallpaperUri = Uri.fromFile(new File(imageUri.toString()));
                    // ACTION_ATTACH_DATA with an image type lists the apps that can take the
                    // image, such as wallpaper pickers.
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(mInstance.wallpaperUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    // Lets the chosen app open the FileProvider Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mInstance.startActivity(Intent.createChooser(intent, "Set as:"));
                } else {
                    ShowWallpaperActivity mInstance = ShowWallpaperActivity.instance;
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The same conversion as the downloads branch, stored in
                            // pendingWallpaperUri. Here any failure is only logged, and the chooser is not
                            // shown.
                            mInstance.pendingWallpaperUri = FileProvider.getUriForFile(mInstance,
                                    mInstance.getPackageName() + ".provider", new File(imageUri.toString()));
                        } else
                            mInstance.pendingWallpaperUri = Uri.fromFile(new File(imageUri.toString()));
                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setDataAndType(mInstance.pendingWallpaperUri, "image/*");
                        intent.putExtra("mimeType", "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mInstance.startActivity(Intent.createChooser(intent, "Set as:"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached on both branches, including after a failure that the wallpaper branch
                // only logs.
                dismiss();
                break;
           case R.id.mMTCancel:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wp_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        try {
            // Resolves imageUri to a file path for Drawable.createFromPath.
            Cursor cursor = getContext().getContentResolver()
                    .query(imageUri, null, null, null, null);
            String imgPath;
            // A Uri without the content scheme gets no cursor from the resolver. For example, a
            // Uri parsed from /x/y.jpg ends up here, and getPath returns /x/y.jpg.
            if (cursor == null) {
                imgPath = imageUri.getPath();
            } else {
                try {
                    // Only the first row is read. An empty cursor makes getString throw, which the
                    // outer catch logs, leaving the backgrounds and texts unset.
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    imgPath = cursor.getString(idx);
                } finally {
                    // Closed in finally, so the cursor is released even when reading the column
                    // throws.
                    cursor.close();
                }
            }
            File imageFile = new File(imgPath);
            // createFromPath returns null for a file it cannot decode, which leaves both panels
            // without a background.
            Drawable drawable = Drawable.createFromPath(imageFile.getAbsolutePath());
            mRLhomeScreen.setBackground(drawable);
            mRLockScreen.setBackground(drawable);
            // The day shows the weekday and month abbreviations with a two-digit year in the
            // device locale. The time uses 24-hour hours and minutes.
            String day = new SimpleDateFormat("EEE,MMM yy", Locale.getDefault()).format(new Date());
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            mTxtTime.setText("" + time);
            mTxtDay.setText("" + day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /** The system recreates the sheet through this; onCreate reads its values back. */
    public WallpaperBottomDlgFrag() {
    }

    /**
     * Both values are kept in fields and in the fragment's arguments, which outlive a recreation.
     */
    public WallpaperBottomDlgFrag(boolean fromDownloads, Uri imageUri) {
        this.imageUri = imageUri;
        this.fromDownloads = fromDownloads;
        Bundle args = new Bundle();
        args.putBoolean("fromDownloads", fromDownloads);
        // Uri is Parcelable, so it is kept in the arguments bundle that the system restores when
        // it recreates the sheet.
        args.putParcelable("imageUri", imageUri);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the constructor's fields from the arguments. A sheet built with the
        // no-argument constructor and given no arguments makes requireArguments throw.
        imageUri = requireArguments().getParcelable("imageUri");
        fromDownloads = requireArguments().getBoolean("fromDownloads");
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }


}
