/*
 * A KeyboardView that holds letter, digit and symbol layouts loaded from XML, starting on letters.
 * An inner action listener handles key presses. Delete, done and character keys are forwarded to
 * an OnKeyClickListener such as KeyboardDialog. Shift toggles the letter layout's case through
 * MyUtil, and codes -101, -102 and -103 switch layouts. onDraw lets the base class draw, then
 * repaints special keys with custom backgrounds and, for some, bold labels. Key previews are
 * turned off on every press and move.
 */
package com.ralviro.keyboardlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ralviro.utils.MyUtil;

import java.util.List;

public class MyKeyboardView extends KeyboardView {

    //字母键盘
    private Keyboard mKeyboardLetter;
    //数字键盘
    private Keyboard mKeyboardNum;
    //符号键盘
    private Keyboard mKeyboardSymbol;
    private Context context;

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initKeyboardView(context);
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initKeyboardView(context);
    }

    /**
     * Each layout is built once, and setKeyboard switches between these instances. Changes such as
     * letter case therefore persist across switches.
     */
    private void initKeyboardView(Context context) {
        mKeyboardLetter = new Keyboard(context, R.xml.qwerty);
        mKeyboardNum= new Keyboard(context, R.xml.digit);
        mKeyboardSymbol= new Keyboard(context, R.xml.symbol);
        setKeyboard(mKeyboardLetter);
        setOnKeyboardActionListener(new MyOnKeyboardActionListener());
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Drawn after the default pass, so these backgrounds cover the standard key look.
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            // Only the first code of each key is checked.
            int keyCode = key.codes[0];
            // -1 is Keyboard.KEYCODE_SHIFT. It gets a background only, with no label redrawn over
            // it.
            if (keyCode == -1) {
                drawKeyBackground(R.drawable.keyboard_shift, canvas, key);
            }

            // -5 is KEYCODE_DELETE and gets a background only. -4 is KEYCODE_DONE, whose label is
            // redrawn on top.
            if (keyCode == -5) {
                drawKeyBackground(R.drawable.keyboard_delete, canvas, key);
            } else if (keyCode == -4) {
                drawKeyBackground(R.drawable.keyboard_enter, canvas, key);

                drawText(canvas, key);
            }else if (keyCode == -103|| keyCode == -102 || keyCode == -101){
                drawKeyBackground(R.drawable.keyboard_gray, canvas, key);

                drawText(canvas, key);
            }
        }
    }

    private float mDownX, mDownY;

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        float x = me.getX(), y = me.getY();
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Saved so move events can measure drag distance from the press point.
                mDownX = x;
                mDownY = y;
                break;

            case MotionEvent.ACTION_MOVE:

                setPreviewEnabled(false);
                // A drag beyond 10 dp on either axis resets the popup offset to 0.
                boolean isX = Math.abs(x - mDownX) > MyUtil.dp2px(10f, context), isY = Math.abs(y - mDownY) > MyUtil.dp2px(10f, context);
                if (isX || isY) {
                    setPopupOffset(0, MyUtil.dp2px(0f, context));
                }
                break;

            case MotionEvent.ACTION_UP:

                break;
        }
        // Always handed on, so the base class still detects key presses.
        return super.onTouchEvent(me);
    }

    class MyOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        /**
         * Current letter case. MyUtil receives the value from before the toggle.
         */
        private boolean mIsUpper;

        @Override
        public void onPress(int primaryCode) {
            // Both branches disable the preview, so it is off for every key.
            if (primaryCode == Keyboard.KEYCODE_SHIFT
                    || primaryCode == Keyboard.KEYCODE_DELETE
                    || primaryCode == Keyboard.KEYCODE_DONE
                    || primaryCode == 32
                    || primaryCode == -102
                    || primaryCode == -101
                    || primaryCode == -103
                    || primaryCode == -100
                    || primaryCode == -105
                    || primaryCode == -2) {
                setPreviewEnabled(false);
            } else {
                setPreviewEnabled(false);
            }
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:
                    if (onKeyClickListener!=null){
                        onKeyClickListener.onClickDelete();
                    }
                    break;
                case Keyboard.KEYCODE_SHIFT:
                    MyUtil.switchUpperOrLowerCase(mIsUpper, mKeyboardLetter, context);
                    mIsUpper = !mIsUpper;
                    // Setting the same keyboard again makes the view redraw the changed labels.
                    setKeyboard(mKeyboardLetter);
                    break;
                case -102:
                    setKeyboard(mKeyboardLetter);
                    break;
                case -101:
                    setKeyboard(mKeyboardNum);
                    break;
                case -103:
                    setKeyboard(mKeyboardSymbol);
                    break;
                // Code -100 is consumed with no effect.
                case -100:
                    break;
                case Keyboard.KEYCODE_DONE:
                    if (onKeyClickListener!=null){
                        onKeyClickListener.onClickComplete();
                    }
                    break;
                default:
                    // Any other code is treated as a character value: 97 becomes 'a'.
                    char code = (char) primaryCode;
                    if (onKeyClickListener!=null){
                        onKeyClickListener.onClickText(code);
                    }

                    break;
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    }

    // 绘制键盘背景
    private void drawKeyBackground(int id, Canvas canvas, Keyboard.Key key) {
        // Loaded on each draw. State is applied only to keys with a nonzero code, so they show
        // pressed and normal looks.
        Drawable dr = getContext().getResources().getDrawable(id);
        int[] drawableState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            dr.setState(drawableState);
        }
        dr.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        dr.draw(canvas);
    }

    // 绘制键盘上的内容
    private void drawText(Canvas canvas, Keyboard.Key key) {
        Rect bounds = new Rect();
        bounds.set(key.x, key.y, key.x + key.width, key.y + key.height);
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        // A fixed 40 px size, not scaled by screen density.
        paint.setTextSize(40);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The done key gets white text; all others get black.
        if (-4 == key.codes[0]) {
            paint.setColor(0xffffffff);
        } else {
            paint.setColor(ContextCompat.getColor(context, android.R.color.black));
        }
        if (key.label != null) {
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            // The x position is centered by Align.CENTER. The baseline is lowered by half the text
            // height to center it vertically: key y 100, height 80 and text height 30 give 155.
            // getTextBounds has overwritten the key rectangle with the text bounds.
            canvas.drawText(key.label.toString(), (key.x + key.width / 2), (key.y + key.height / 2 + bounds.height() / 2), paint);
        }
    }

    public void bindEditText (EditText editText){

    }

    /**
     * Callbacks for key actions, implemented by KeyboardDialog to edit its target text.
     */
    public interface OnKeyClickListener{
        void onClickComplete();
        void onClickDelete();
        void onClickText(char text);
    }

    private OnKeyClickListener onKeyClickListener;

    public void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        this.onKeyClickListener = onKeyClickListener;
    }
}
