/*
 * Camera screen that takes or picks photos of work, uploads each one, then posts the uploaded URLs
 * to a correction endpoint and hands the returned id on through EventBus. In single mode each
 * photo shows a loading dialog, and a successful upload asks for correction at once. In multi mode
 * photos build up behind a thumbnail with a count, and tapping the thumbnail sends the batch once
 * no upload is pending. photoPaths, picUrls, pendingUploads and currentMode are shared by the
 * capture, album, upload and result callbacks, all of which run on the main thread. resetCamera
 * clears them after a failed correction.
 */
package com.ralviro.app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.DialogUtils;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.function_bean.ReadOverBean;
import com.ralviro.app.bean.function_bean.ReadOverDetailBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.ImageUploadUtil;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import rxhttp.wrapper.param.RxHttp;

/**
 * 自定义拍照界面
 */
public class CorrectCameraActivity extends BaseActivity {
    private PreviewView previewView;
    /**
     * Stays null until the provider callback in startCamera builds it, so takePhoto does nothing
     * before the camera is bound or if binding failed.
     */
    private ImageCapture imageCapture;
    private Uri photoUri;
    private Button btnSinglePage,btnMultiPage;
    private ImageView btnCapture,thumbnail;
    private Unbinder unbinder;

    // 模式枚举
    private enum Mode { SINGLE, MULTI }
    /**
     * Decides whether a finished upload asks for correction at once (SINGLE) or waits for a tap on
     * the thumbnail (MULTI).
     */
    private Mode currentMode = Mode.SINGLE;
    /**
     * Matched in onActivityResult so only the album pick started by openAlbum is handled there.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;

    /**
     * Local URIs of captured and picked photos, in order; the size drives the eight-photo limit
     * and the count badge, and the last entry is the thumbnail. Entries are added before upload
     * and removed if their upload fails.
     */
    private final List<Uri> photoPaths = new ArrayList<>();
    /**
     * Remote URLs from successful uploads, sent as the "urls" array; it can lag behind photoPaths
     * while uploads are running.
     */
    private final List<String> picUrls = new ArrayList<>();
    /**
     * Uploads started but not yet answered, raised in uploadPhoto and lowered in both of its
     * callbacks; a value above zero blocks sending the batch.
     */
    private int pendingUploads = 0;
    private TextView thumbnailCount;

    /**
     * This field and the three below are set by ButterKnife.bind and routed to onViewClicked; they
     * stay null until bind runs.
     */
    @BindView(R.id.tv_mode_tip)
    TextView mMode;
    @BindView(R.id.btn_album)
    ImageView mAlbum;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.thumb_container)
    FrameLayout thumbnailContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_camera);
        // Binding must come before initState and setupListeners, which use thumbnailContainer, and
        // initViews must run before startCamera, which reads previewView.
        unbinder = ButterKnife.bind(this);
        initViews();
        initState();
        startCamera();
        setupListeners();
    }

    private void initViews() {
        previewView = findViewById(R.id.preview_view);
        btnSinglePage = findViewById(R.id.rb_single);
        btnMultiPage = findViewById(R.id.rb_batch);
        btnCapture = findViewById(R.id.btn_capture);
        thumbnail = findViewById(R.id.img_thumb);
        thumbnailCount = findViewById(R.id.tv_batch_count);

        // 获取底部容器的最终高度
        View bottomPanel = findViewById(R.id.bottom_control_panel);

        // 在首次布局后动态设置预览区域padding
        bottomPanel.post(() -> {
            int bottomPadding = bottomPanel.getHeight();
            LogUtil.d("correctCam", "bottomPanel height:"+bottomPadding);
            // 底部单独设置负值，向上扩展
            previewView.setPadding(0, 0, 0, -bottomPadding);
        });

    }

    private void initState() {
        currentMode = Mode.SINGLE;
        btnSinglePage.setBackgroundResource(R.drawable.camera_correct_selected_bg);
        btnMultiPage.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setupListeners() {
        // 单页/多页切换
        btnSinglePage.setOnClickListener(v -> {
            currentMode = Mode.SINGLE;
            btnSinglePage.setBackgroundResource(R.drawable.camera_correct_selected_bg);
            btnMultiPage.setBackgroundColor(Color.TRANSPARENT);
            thumbnailContainer.setVisibility(View.GONE);
            photoPaths.clear();
            picUrls.clear();
        });

        // Entering multi mode keeps existing photos; the thumbnail only appears on the next
        // updateThumbnail call.
        btnMultiPage.setOnClickListener(v -> {
            currentMode = Mode.MULTI;
            btnMultiPage.setBackgroundResource(R.drawable.camera_correct_selected_bg);
            btnSinglePage.setBackgroundColor(Color.TRANSPARENT);
        });

        // 拍照按钮
        btnCapture.setOnClickListener(v -> takePhoto());

    }

    /**
     * Clicks on all four bound views arrive here; tv_mode_tip posts a ReadOverBean with "success"
     * and closes the screen, and the back layout just closes it.
     */
    @OnClick({R.id.btn_album,R.id.mBackLayout,R.id.thumb_container,R.id.tv_mode_tip})
    public void onViewClicked(View view) throws JSONException {
        switch (view.getId()) {
            case R.id.btn_album:
                openAlbum();
                break;
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.tv_mode_tip:
                EventBus.getDefault().post(new ReadOverBean("success"));
                finish();
                break;
            case R.id.thumb_container:
                // photoPaths is checked first, so the toast appears even if uploads have already
                // produced URLs but the list was emptied.
                if (photoPaths.isEmpty()) {
                    Toast.makeText(this, "请先拍照！", Toast.LENGTH_SHORT).show();

                } else {
                    if (currentMode == Mode.MULTI) {
                        if (pendingUploads > 0) {
                            Toast.makeText(this, "图片上传中，请稍后...", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if (picUrls.isEmpty()) {
                            Toast.makeText(this, "请先拍照！", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        DialogUtils.showLoadingDialog(this, "正在批阅中，请稍后...");
                    }
                    // In multi mode the batch is sent only once no upload is in flight and at
                    // least one URL is present.
                    getCorrectionDetail();
                }
                break;
        }

    }
    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound fields and removes their listeners, and closing the dialog
        // keeps it from outliving this window.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        DialogUtils.closeLoadingDialog();
    }
    // 打开系统相册
    private void openAlbum() {
        // The chosen image comes back through onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    // 接收相册结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, leaving the state unchanged.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                LogUtil.d("onActivityResult","Selected Image URI: " + selectedImageUri);
                // The album image is added to photoPaths before upload, so it counts toward the
                // eight-photo limit unless processing fails afterwards.
                photoPaths.add(selectedImageUri);
                updateThumbnail();

                FileUtil.getPathFromUri(this,selectedImageUri);
                // Only single mode shows the dialog here, because there the upload callback goes
                // straight on to correction; in multi mode the thumbnail tap shows it.
                if (currentMode == Mode.SINGLE)
                    DialogUtils.showLoadingDialog(this, "正在批阅中，请稍后...");
                // In single mode the dialog is already showing, so this catch closes it and drops
                // the photo.
                try {
                    // The picked URI is copied to a cache file and compressed so that uploadPhoto
                    // gets a plain file path; the URI itself is kept for removal on failure.
                    File imageFile = ImageUploadUtil.copyUriToCacheFile(this, selectedImageUri);
                    LogUtil.d("onActivityResult", "缓存文件大小: " + imageFile.length());
                    File compressedFile = ImageUploadUtil.compressImage(imageFile);
                    LogUtil.d("onActivityResult", "压缩后大小: " + compressedFile.length());
                    uploadPhoto(compressedFile.getAbsolutePath(), selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.d("onActivityResult", "图片处理失败: " );
                    photoPaths.remove(selectedImageUri);
                    updateThumbnail();
                    DialogUtils.closeLoadingDialog();
                }
            }
        }
    }


    // 初始化CameraX
    private void startCamera() {
    	ListenableFuture<ProcessCameraProvider> cameraProviderFuture = null;
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    		cameraProviderFuture = ProcessCameraProvider.getInstance(this);
    	}
        ListenableFuture<ProcessCameraProvider> providerFuture = cameraProviderFuture;
        // The listener runs on the main executor once the provider is ready, so views can be
        // changed directly inside it.
        cameraProviderFuture.addListener(() -> {
            try {
            	ProcessCameraProvider cameraProvider = providerFuture.get();
            	// One display rotation is read once and given to both preview and capture so their
            	// outputs agree.
            	int rotation = previewView.getDisplay().getRotation();
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // 高度可根据需要调整，例如 16:9 比例
                int screenHeight = screenWidth * 16 / 9;

                ViewGroup.LayoutParams params = previewView.getLayoutParams();
                params.height = screenHeight;
                previewView.setLayoutParams(params);
                Preview preview = new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setTargetRotation(rotation)
                        .build();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					preview.setSurfaceProvider(previewView.getSurfaceProvider());
				}

                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setTargetRotation(rotation)
                        .build();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
					// Unbinding everything first lets this method bind the back camera again
					// without clashing with use cases that are already bound; bindToLifecycle then
					// follows this activity's lifecycle.
					cameraProvider.unbindAll();
					cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
				}

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    // 创建临时文件
    private File createImageFile() {
        // The timestamp makes each name distinct for files created at least a millisecond apart,
        // under the app's pictures directory.
        String imageFileName = "img_" + System.currentTimeMillis();
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(storageDir, imageFileName + ".jpg");
    }

    private void getCorrectionDetail() {
        // With no URLs there is nothing to correct, so no request is made.
        if (picUrls.isEmpty())
            return;
        RxHttp.postJson(NetConfig.GET_CORRECTION_DETAIL)
                .add("urls", picUrls)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    LogUtil.i("getCorrectionDetail", "--------------getCorrectionDetail-------result-------" + result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    // On success the id in data is posted as a ReadOverDetailBean and the screen
                    // closes; it closes even when data is missing, in which case no event is
                    // posted.
                    if (AppConstant.SUCCESS_CODE == jsonObject.getInteger("code")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            int correctionId = dataObject.getInteger("id");
                            LogUtil.d("getCorrectionDetail", "获取到的ID: " + correctionId);
                            DialogUtils.closeLoadingDialog();
                            EventBus.getDefault().post(new ReadOverDetailBean(correctionId));
                        }

                        finish();
					} else if (AppConstant.PICTURE_NOT_CLEAR_CODE == jsonObject.getInteger("code")) {
						Toast.makeText(CorrectCameraActivity.this, "图片不清晰，请重新拍照上传！", Toast.LENGTH_SHORT).show();
						DialogUtils.closeLoadingDialog();
						resetCamera();
                    } else if (AppConstant.PICTURE_OTHER_CODE == jsonObject.getInteger("code")) {
						Toast.makeText(CorrectCameraActivity.this, "图片识别失败，请重新拍照上传！", Toast.LENGTH_SHORT).show();
						DialogUtils.closeLoadingDialog();
						resetCamera();
                    } else {
                        // For any other code the server's "errors" text is shown as it is.
                        Toast.makeText(CorrectCameraActivity.this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                        DialogUtils.closeLoadingDialog();
                        resetCamera();
                    }
                }, (OnError) error -> {
                	Toast.makeText(CorrectCameraActivity.this, "图片识别失败，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                	DialogUtils.closeLoadingDialog();
                	resetCamera();
                    LogUtil.i("getCorrectionDetail", "--------------getCorrectionDetail-------error-------" + error.getErrorMsg());
                });
    }

    // 拍照逻辑
    private void takePhoto() {
        if (imageCapture == null) return;
        // Album picks and photos still uploading count too: with 8 entries stored the ninth tap is
        // refused.
        if (photoPaths.size() > 7) {
            Toast.makeText(this, "最多只能拍8张！", Toast.LENGTH_SHORT).show();
            return;
        }
		// Named by the current millis in the app's external files root, the same path later
		// wrapped as a file URI.
		File photoFile = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");

        ImageCapture.OutputFileOptions outputOptions = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(this),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                            // This callback runs on the main executor; in single mode the dialog
                            // opened here stays up through upload and correction.
                            if (currentMode == Mode.SINGLE)
                                DialogUtils.showLoadingDialog(CorrectCameraActivity.this, "正在批阅中，请稍后...");
                            // The URI of the uncompressed file is what goes into photoPaths and
                            // later identifies the entry to remove if the upload fails.
                            Uri uri = Uri.fromFile(photoFile);
                            photoPaths.add(uri);
                            if (currentMode == Mode.MULTI)
                                updateThumbnail();
                            // The compressed file is both saved to the gallery and uploaded; a
                            // failed gallery save does not stop the upload.
                            File compressedFile = ImageUploadUtil.compressImage(photoFile);
                            savePhotoToGallery(compressedFile);
                            LogUtil.i("takePhoto", "--------------onImageSaved--------------" + photoFile.getAbsolutePath());
                            uploadPhoto(compressedFile.getAbsolutePath(), uri);
                        }

                        @Override
                        public void onError(ImageCaptureException exception) {
                            Toast.makeText(CorrectCameraActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
                            DialogUtils.closeLoadingDialog();
                        }
                    }
            );
		}
    }

    private void uploadPhoto(String absolutePath, Uri uri) {
        LogUtil.i("takePhoto", "--------------uploadPhoto--------------start-----");
        // The counter rises before the work starts so a thumbnail tap during upload is refused.
        pendingUploads++;
        // The upload runs on an io thread and its result comes back on the main thread, where the
        // lists and counters are changed.
        Observable.fromCallable(() -> ImageUploadUtil.sendFileToQiNiu(CorrectCameraActivity.this,absolutePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    pendingUploads--;
                    // An empty or null result fails the upload, and that photo is dropped from
                    // photoPaths too.
                    if (result != null && !result.isEmpty()) {
                        LogUtil.i("takePhoto", "--------------result--------------" + result);
                        LogUtil.i("takePhoto", "--------------currentMode--------------" + currentMode);
                        picUrls.add(result);
                        // In single mode correction starts as soon as this URL is stored; in multi
                        // mode it waits for the thumbnail tap.
                        if (currentMode == Mode.SINGLE) {
                            LogUtil.i("takePhoto", "--------------getCorrectionDetail--------------start---");
                            getCorrectionDetail();
                            LogUtil.i("takePhoto", "--------------getCorrectionDetail--------------end-----");
                        }
                    } else {
                        LogUtil.e("takePhoto", "--------------获取上传凭证失败，result为空--------------");
                        onUploadFailed(uri);
                    }
                }, error -> {
                    pendingUploads--;
                    LogUtil.e("takePhoto", "--------------上传失败--------------" + error.getMessage());
                    onUploadFailed(uri);
                });
        LogUtil.i("takePhoto", "--------------uploadPhoto--------------end-----");
    }

    /**
     * In single mode everything is cleared through resetCamera; in multi mode only the failed
     * photo is removed, so the count and the limit drop by one.
     */
    private void onUploadFailed(Uri uri) {
        Toast.makeText(this, "图片上传失败，请重新拍照上传！", Toast.LENGTH_SHORT).show();
        DialogUtils.closeLoadingDialog();
        if (currentMode == Mode.SINGLE)
            resetCamera();
        else {
            photoPaths.remove(uri);
            updateThumbnail();
        }
    }

	/**
	 * Copies a file into the shared DCIM/com.ralviro.app folder and returns the new image's URI,
	 * or null when writing fails.
	 */
	private Uri savePhotoToGallery(File file) {
		// From Android 10 (Q), files are written through MediaStore into DCIM/com.ralviro.app, so no
		// storage permission is needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			values.put(MediaStore.Images.Media.RELATIVE_PATH,
					Environment.DIRECTORY_DCIM + "/com.ralviro.app");

			ContentResolver resolver = getContentResolver();
			Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			try (OutputStream os = resolver.openOutputStream(uri);
				 FileInputStream fis = new FileInputStream(file)) {
				// The copy streams the file in 4096-byte chunks into the MediaStore entry.
				byte[] buffer = new byte[4096];
				int bytesRead;
				while ((bytesRead = fis.read(buffer)) != -1) {
					os.write(buffer, 0, bytesRead);
				}
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			return uri;
		} else {
			// Android 10之前的存储方式
			File storageDir = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DCIM + "/com.ralviro.app");

			if (!storageDir.exists()) {
				storageDir.mkdirs();
			}

			File destFile = new File(storageDir, file.getName());
			try {
				// 使用Android 8.0及以上版本的方法复制文件
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					Files.copy(file.toPath(), destFile.toPath());
				}
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}

			// 通知系统图库更新
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri contentUri = Uri.fromFile(destFile);
			scanIntent.setData(contentUri);
			sendBroadcast(scanIntent);
			return contentUri;
		}
	}

	/**
	 * Only multi mode shows the thumbnail; an empty list or single mode hides both the thumbnail
	 * and the count.
	 */
	private void updateThumbnail() {
		if (photoPaths.isEmpty()) {
			thumbnailContainer.setVisibility(View.GONE);
			thumbnailCount.setVisibility(View.GONE);
			return;
		}

		if (currentMode == Mode.MULTI) {
			thumbnailContainer.setVisibility(View.VISIBLE);
			Uri latestUri = photoPaths.get(photoPaths.size() - 1);

			try {
				// 使用ContentResolver加载图片
				Bitmap bitmap;
				// Android 9 and later decode through ImageDecoder and earlier versions through
				// MediaStore; both read the URI with the ContentResolver.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), latestUri);
					bitmap = ImageDecoder.decodeBitmap(source);
				} else {
					bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), latestUri);
				}

				if (bitmap != null) {
					// A landscape bitmap is turned upright, so 4000x3000 becomes 3000x4000; the
					// source bitmap is recycled once the rotated copy exists.
					if (bitmap.getWidth() > bitmap.getHeight()) {
						// 旋转90度
						Matrix matrix = new Matrix();
						matrix.postRotate(90);
						Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
								bitmap.getWidth(), bitmap.getHeight(), matrix, true);
						bitmap.recycle();
						bitmap = rotated;
					}
					thumbnail.setImageBitmap(bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
				LogUtil.e("updateThumbnail", "加载缩略图失败：" + e.getMessage());
			}

			int count = photoPaths.size();
			thumbnailCount.setVisibility(View.VISIBLE);
			thumbnailCount.setText(String.valueOf(count));
		} else {
			thumbnailContainer.setVisibility(View.GONE);
			thumbnailCount.setVisibility(View.GONE);
		}
	}

    @Override
    public void onBackPressed() {
        // The dialog is closed after the default back handling so it does not stay on screen.
        super.onBackPressed();
        DialogUtils.closeLoadingDialog();
    }
    /**
     * 重置界面状态，恢复为初始状态
     */
    void resetCamera() {
        // 清空照片列表和URL，恢复初始状态
        photoPaths.clear();
        picUrls.clear();

        // 恢复UI初始状态
        thumbnailContainer.setVisibility(View.GONE);
        thumbnailCount.setVisibility(View.GONE);

        // 重置模式为单页模式
        currentMode = Mode.SINGLE;
        btnSinglePage.setBackgroundResource(R.drawable.camera_correct_selected_bg);
        btnMultiPage.setBackgroundColor(Color.TRANSPARENT);

    }
}
