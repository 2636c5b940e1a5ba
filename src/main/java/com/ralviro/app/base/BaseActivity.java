/*
 * Base for activities. It lays a tinted overlay over the whole content view for an eye-protection
 * filter, and it forces the application's font scale onto its resources. onCreate registers the
 * activity on the EventBus and creates the settings store. setContentView must come after
 * onCreate, since it builds the overlay and reads whether the filter is on. EyeModel events then
 * switch the overlay on or off on the main thread, and onDestroy unregisters the activity.
 */
package com.ralviro.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralviro.app.EduApplication;
import com.ralviro.app.bean.event.EyeModel;
import com.ralviro.app.util.DisplayUtil;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.SetAndGetValue;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    private  SetAndGetValue setAndGetValue;

    private FrameLayout view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        DisplayUtil.setDefaultDisplay(this);
        setAndGetValue=new SetAndGetValue(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating here routes layout IDs through the View overload, so both entry points get the
        // overlay.
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The overlay is added after super.setContentView so it sits last in the content frame and
        // draws on top of the layout.
        initEyeView();
       if(setAndGetValue.getIsEyeOpen()){
           openEye();
       }else {
           closeEye();
       }
    }

    public void initFontScale(final Resources resources) {
        // getResources can run before the activity has a window manager; in that case the scale is
        // left as is.
        if (null == getWindowManager() || null == getWindowManager().getDefaultDisplay()) return;

        final float newScale = EduApplication.fontScale;
        final float scale = resources.getConfiguration().fontScale;

        // Equal scales return early, so after the first update repeated getResources calls cost
        // only this comparison.
        if (scale == newScale) {
            EduLog.i("initFontScale","return");
            return;
        }

        EduLog.i("initFontScale", "getResources.scaledDensity=" + scale);
        final Configuration configuration = resources.getConfiguration();
        configuration.fontScale = newScale;

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Text pixel size follows scaledDensity, e.g. density 2.0 with a fontScale of 1.15 gives
        // 2.3.
        metrics.scaledDensity = configuration.fontScale * metrics.density;

        resources.updateConfiguration(configuration, metrics);
        EduLog.i("initFontScale","metrics.scaledDensity=" + metrics.scaledDensity);
        EduLog.i("initFontScale","getResources.scaledDensity="+ resources.getConfiguration().fontScale);
    }

    @Override
    public Resources getResources() {
        final Resources resources = super.getResources();
        /**使用应用设定的字体缩放**/
        initFontScale(resources);
        return resources;
    }

    protected  void  initEyeView(){
        ViewGroup mParentView = this.findViewById(android.R.id.content);
        // Each call adds a new overlay to the content frame, and the field keeps only the newest
        // one.
        view=new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;


        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mParentView.addView(view,lp);
    }

    public int getFilterColor(){
                // Alpha 68 of 255 keeps the tint at about 27% opacity; red and green are fixed and
                // only blue comes from the saved setting, e.g. a stored blue of 200 gives argb(68,
                // 250, 249, 200).
                int a = 68;
                int b = setAndGetValue.getLastB();
                int c = 250;
                int d = 249;
                int eyeColor = Color.argb(a, c, d, b);

        return  eyeColor;
    }

    public void  openEye(){
        view.setBackgroundColor(getFilterColor());
    }

    public void closeEye(){
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Applies a blue value directly without saving it; a later openEye uses the stored value
     * again.
     */
    public void chageEye(int colorValue){
        int eyeColor = Color.argb(68, 250, 249, colorValue);
        view.setBackgroundColor(eyeColor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public static void showActivityForResult(Context context, Class<?> cls, int requestCode) {
        showActivityForResult(context, cls, null, requestCode);
    }

    /**
     * The context must be an Activity or the cast throws; the request code comes back in that
     * activity's onActivityResult.
     */
    public static void showActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Delivered on the main thread because the handler changes a view's background.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public  void  protectEyeModeel(EyeModel eyeModel){
        if(eyeModel.isOpen()){
            openEye();
        }else {
            closeEye();
        }
    }
}
