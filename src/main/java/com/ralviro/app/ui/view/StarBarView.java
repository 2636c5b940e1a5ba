/*
 * Draws a row of starCount stars, each starSize square and starDistance apart, and fills them from
 * left to right up to a possibly fractional mark. Sizes, count and both images come from the
 * RatingBar styled attributes. The empty image is drawn in every slot. The filled look comes from
 * a BitmapShader over the fill image rendered at starSize, so painting a rectangle with that paint
 * shows the fill image cut to the rectangle's width. Each setStarMark overload turns a score into
 * the mark, notifies the listener and invalidates, so onDraw repaints.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralviro.app.R;

public class StarBarView extends View {

    private Drawable starEmptyDrawable;//未填充的星星
    private Bitmap starFillBitmap;//填充的星星
    //星星间距
    private int starDistance = 0;
    //星星的个数
    private int starCount = 5;
    //星星的高度和宽度
    private int starSize;
    //当前点击的星星个数
    private float starMark = 0;
    //是否是整数，默认是
    private boolean integerMark = true;
    //画笔
    private Paint paint;

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);//xml
        init(context, attrs);
    }

    public StarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    //初始化
    private void init(Context context, AttributeSet attrs) {
        //可以点击
        setClickable(true);
        //拿自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        // getDimension returns pixels, so the defaults are a 0 px gap and 20 px stars, with 5
        // stars unless the layout sets a count.
        starDistance = (int) typedArray.getDimension(R.styleable.RatingBar_starDistance, 0);
        starSize = (int) typedArray.getDimension(R.styleable.RatingBar_starSize, 20);
        starCount = typedArray.getInteger(R.styleable.RatingBar_starCount, 5);

        starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBar_starEmpty);
        // This must follow the starSize read, because drawableToBitmap sizes its bitmap by
        // starSize.
        starFillBitmap = drawableToBitmap(typedArray.getDrawable(R.styleable.RatingBar_starFill));

        typedArray.recycle();//销毁

        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿

        // Without a fill image there is no shader, and onDraw then draws nothing at all.
        if(starFillBitmap != null)
            paint.setShader(new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * 设置分数的计算方式
     * @param integerMark true 按百分制换算，false 保留一位小数直接使用
     */
    public void setIntegerMark(boolean integerMark){
        this.integerMark = integerMark;
    }

    /**
     * 根据分数来确定点击到第几个星星(百分制)
     * @param startMark 点击的分数
     */
    public void setStarMark(float startMark){
        if(integerMark){
            // Treats the score as out of 100: a score of 70 with 5 stars gives 0.7 * 5 = 3.5
            // stars.
            starMark = (startMark/100) * starCount;
        }else{
            //保留一位小数
            startMark = Math.round(startMark*10)*1f/10;
            starMark = startMark;
        }

        if(onStarChangeListener != null) {
            onStarChangeListener.onStarChange(this.starMark);
        }

        invalidate();//刷新view
    }

    /**
     * 按分数与总分的比例设置星星数
     * @param starMark 分数
     * @param starCount 总分
     */
    public void setStarMark(String starMark,String starCount){
        if(integerMark){
            // In decimal mode this overload leaves starMark unchanged but still notifies and
            // redraws. Example: "8" of "10" with 5 stars gives 4.0. parseFloat throws
            // NumberFormatException on text that is not a number.
            this.starMark = (Float.parseFloat(starMark) / Float.parseFloat(starCount)) * this.starCount;
        }

        if(onStarChangeListener != null)
            onStarChangeListener.onStarChange(this.starMark);

        invalidate();//刷新view
    }

    /**
     * 按分数与总分的比例设置星星数
     * @param starMark 分数
     * @param starCount 总分
     */
    public void setStarMark(float starMark,float starCount){
        if(integerMark){
            // Same ratio as the string overload, for example 3 of 6 with 5 stars gives 2.5.
            this.starMark = (starMark / starCount) * this.starCount;
        }

        if(onStarChangeListener != null)
            onStarChangeListener.onStarChange(this.starMark);

        invalidate();//刷新view
    }

    /**
     * 按分数与总分的比例设置星星数
     * @param starMark 分数
     * @param starCount 总分
     */
    public void setStarMark(double starMark,double starCount){
        if(integerMark){
            // The ratio is computed in double and narrowed to float only at the end.
            this.starMark = (float) ((starMark / starCount) * this.starCount);
        }

        if(onStarChangeListener != null)
            onStarChangeListener.onStarChange(this.starMark);

        invalidate();//刷新view
    }

    /**
     * 获取到底点击到第几个星星内部添加了小数
     * @return 第几个星星
     */
    public float getStarMark(){
        return starMark;
    }


    public interface OnStarChangeListener{
        /**
         * 星星改变后调用
         */
        void onStarChange(float mark);
    }

    private OnStarChangeListener onStarChangeListener;

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener){
        this.onStarChangeListener = onStarChangeListener;
    }

    /**
     * 测量
     * @param widthMeasureSpec 宽规格
     * @param heightMeasureSpec 高规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // The measure specs are ignored: 5 stars of 20 px with 10 px gaps always measure 5*20 +
        // 4*10 = 140 by 20.
        int width = starSize * starCount + (starCount-1) * starDistance;//控件宽度是所有星星加间隙的总宽度
        int height = starSize;//控件高度

        setMeasuredDimension(width,height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(starFillBitmap == null || starEmptyDrawable == null)
            return;
        //绘制底层未填充的星星
        for (int i=0;i<starCount;i++){
            // Slot i starts at x = i * (starDistance + starSize), the same step the fill loops
            // translate by.
            starEmptyDrawable.setBounds(i*(starDistance + starSize),0,i*(starDistance + starSize) + starSize,starSize);
            starEmptyDrawable.draw(canvas);
        }

        //绘制填充的星星
        //大于等于1的部分
        if(starMark >= 1) {
            //全部星星都是满的
            if(starCount - (int)starMark == 0) {
                // This branch is taken when the integer part of the mark equals starCount; for 5.0
                // of 5 the loop adds four squares after this first one.
                canvas.drawRect(0, 0, starSize, starSize, paint);

                for (int i = 1; i < starMark; i++) {
                    // Translating moves the shader with the rectangle, so each square shows the
                    // fill image from its own top-left corner.
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            }else if(starMark % 1 == 0) {
                //starMark 是整数
                canvas.drawRect(0, 0, starSize, starSize, paint);

                // Loop stops before starMark, so a whole mark like 3 of 5 fills the first three
                // stars.
                for (int i=1;i<starMark;i++){
                    canvas.translate(starDistance + starSize,0);
                    canvas.drawRect(0,0,starSize,starSize,paint);
                }
            }else{
                //使用 starMark 取一个整数
                int starMarkInt = (int)starMark;

                canvas.drawRect(0, 0, starSize, starSize, paint);

                for (int i=1;i<starMarkInt;i++){
                    canvas.translate(starDistance + starSize,0);
                    canvas.drawRect(0,0,starSize,starSize,paint);
                }
                //绘制最后一个小于1的部分
                canvas.translate(starDistance + starSize,0);
                // Example: 2.5 fills two whole stars, then a rectangle starSize * 0.5 wide, so
                // only the left half of the third star is shown.
                canvas.drawRect(0,0,starSize * (starMark - starMarkInt),starSize,paint);
            }
        }else if(starMark > 0 && starMark < 1){
            // Marks between 0 and 1 fill only part of the first star; a mark of 0 or below leaves
            // only the empty stars.
            canvas.drawRect(0, 0, starSize * starMark, starSize, paint);
        }
    }

    /**
     * drawable转成bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable){
        if(drawable == null)
            return null;

        // The bitmap is exactly one star slot, so the fill image is scaled to starSize before the
        // shader uses it.
        Bitmap bitmap = Bitmap.createBitmap(starSize,starSize,Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0,0,starSize,starSize);
        drawable.draw(canvas);

        return bitmap;
    }
}
