/*
 * Draws a line chart with a row of seven date labels along a bottom axis and a list of float
 * amounts plotted above them, with a shaded area under the line. The constructor reads the spacing
 * and colour attributes and fills the labels. setData stores the amounts and asks for a new
 * layout. onMeasure then fixes the size and calls calculatePontGap, which sets the min, the max
 * and the pixels per unit. onDraw paints the axis, then the line and points, then the value labels
 * and the shading, in that order. The order matters because the label step reads the points list
 * that the line step fills, and drawAxis recomputes lineInterval, which every later step uses.
 */
package com.meldato.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.meldato.mycenter.R;
import com.global.wxkjutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义日期和金额折线图
 */
public class LineCharts extends View {
    // 屏幕宽，高
    private int screenWidth;
    private int screenHeight;
    // 画笔
    private Paint linePaint;
    private Paint textPaint;
    private Paint circlePaint;
    // 控件宽，高
    private int viewWidth;
    private int viewHeight;
    // 控件默认最小高度
    private int minViewHeight;
    // 日期：x轴坐标
    private List<String> date = new ArrayList<>();
    // 金额：y轴坐标
    private List<Float> money = new ArrayList<>();
    // 各个点的坐标
    private List<PointF> points = new ArrayList<>();
    // 默认内边距
    private int defaultPadding;
    // 点与点的间距
    private int lineInterval;
    // 配置的点与点的间距
    private int defaultLineInterval;
    // 数值线段的间距——像素/数值
    private float pointGap;
    // 点的圆的半径
    private float pointRadius;
    // 文字大小
    private float textSize;
    // 最大，最小数值
    private float maxTemperature, minTemperature;
    // 默认最小点的高度
    private int minPointHeight;
    // 控件背景色
    private int backgroundColor;

    public LineCharts(Context context) {
        this(context, null);
    }

    public LineCharts(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineCharts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineCharts);
        // Read as a float dimension and truncated to whole pixels; 40dp is the fallback. The
        // lowest amount is drawn this far above the axis.
        minPointHeight = (int) a.getDimension(R.styleable.LineCharts_min_point_height, dp2pxF(context, 40));
        lineInterval = (int) a.getDimension(R.styleable.LineCharts_line_interval, dp2pxF(context, 60));
        // Keeps the configured spacing, because drawAxis later overwrites lineInterval with the
        // spacing that fits the measured width; onMeasure sizes the view from this saved value.
        defaultLineInterval = lineInterval;
        backgroundColor = a.getColor(R.styleable.LineCharts_background_color, getResources().getColor(R.color.white));
        a.recycle();

        // 初始化数据
        initData();
        // 设置控件背景
        setBackgroundColor(backgroundColor);
        //初始化屏幕尺寸
        initSize(context);
        // 初始化画笔
        initPaint(context);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 计算一周内的日期
        for (int i = 0; i < 7; i++) {
            // Passes offsets -6 through 0, so the last label (index 6) uses offset 0.
            date.add(TimeUtils.getStatetime(i - 6));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no labels there is no axis to draw; with no amounts only the axis is drawn.
        if (date.isEmpty()) return;

        // 画坐标轴，画点，画折线，画阴影
        drawAxis(canvas);
        if (money.isEmpty()) return;
        drawLinesAndPoints(canvas);
        drawTemperature(canvas);
        drawShade(canvas);
    }

    /**
     * 画阴影
     *
     * @param canvas
     */
    private void drawShade(Canvas canvas) {
        canvas.save();
        // 66 out of 255, so the orange fill covers the line and points beneath it only faintly.
        int alpha = 66;
        linePaint.setColor(getResources().getColor(R.color.orange));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAlpha(alpha);
        Path shadePath = new Path();
        int padding = defaultPadding + minPointHeight;
        float shadeStartX = 0, shadeStartY = 0;
        for (int i = 0; i < money.size(); i++) {
            float number = money.get(i) - minTemperature;
            // Uses the same y formula as drawLinesAndPoints, so the shade's top edge lies exactly
            // on the plotted line.
            float y = (int) (viewHeight - (padding + number * pointGap));
            float x = defaultPadding + lineInterval * i;
            PointF p = new PointF(x, y);
            points.add(p);
            if (0 == i) {
                shadePath.moveTo(p.x, p.y);

                shadeStartX = p.x;
                shadeStartY = p.y;
            } else {
                shadePath.lineTo(p.x, p.y);
            }
        }
        // 右下角的点
        shadePath.lineTo(shadeStartX + (date.size() - 1) * lineInterval, viewHeight - defaultPadding);
        // 左下角的点
        shadePath.lineTo(shadeStartX, viewHeight - defaultPadding);
        // 左上角的点(第一个点坐标)
        shadePath.lineTo(shadeStartX, shadeStartY);
        canvas.drawPath(shadePath, linePaint);
        canvas.restore();
    }

    /**
     * 初始化一些数据
     *
     * @param context
     */
    private void initSize(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Used when the height is not EXACTLY, and as the lower bound when it is: 40dp at 3x
        // density gives a 120px point height, so 360px.
        minViewHeight = minPointHeight * 3;
        pointRadius = dp2pxF(context, 2.5f);
        textSize = sp2pxF(context, 10);
        // 边距为最小点高度的一半
        defaultPadding = (int) (minPointHeight * 0.5);
    }

    /**
     * 初始化画笔
     *
     * @param context
     */
    private void initPaint(Context context) {
        // 折线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dp2px(context, 1));

        // 文本画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 消除画点导致的锯齿
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(dp2pxF(context, 1));
    }

    /**
     * 画坐标轴
     *
     * @param canvas
     */
    private void drawAxis(Canvas canvas) {
        canvas.save();

        linePaint.setColor(getResources().getColor(R.color.orange));
        // 画坐标轴
        linePaint.setStrokeWidth(dp2px(getContext(), 2));
        // (控件宽度-左右边距)均分为6段
        lineInterval = (viewWidth - defaultPadding * 2) / 6;
        canvas.drawLine(defaultPadding, viewHeight - defaultPadding, viewWidth - defaultPadding,
                viewHeight - defaultPadding, linePaint);
        // 文字位置——Y轴
        float textY = viewHeight - defaultPadding + dp2pxF(getContext(), 15);
        // 绘制坐标点和坐标轴垂直的的线
        for (int i = 0; i < date.size(); i++) {
            // Tick marks, 5dp tall, are drawn only for the inner labels; the first and last labels
            // sit at the ends of the axis.
            if (i > 0 && i < date.size() - 1) {
                canvas.drawLine(i * lineInterval + defaultPadding, viewHeight - defaultPadding,
                        i * lineInterval + defaultPadding,
                        viewHeight - defaultPadding - dp2px(getContext(), 5), linePaint);
            }
            // x轴坐标点
            String text = date.get(i);
            // 文字位置——X轴
            float textX = i * lineInterval + defaultPadding;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // 中间点
            float middle = (fontMetrics.ascent + fontMetrics.descent) / 2;
            canvas.drawText(text, 0, text.length(), textX, textY - middle, textPaint);
        }
        canvas.restore();

    }

    /**
     * 画线和点
     *
     * @param canvas
     */
    private void drawLinesAndPoints(Canvas canvas) {
        canvas.save();
        linePaint.setColor(getResources().getColor(R.color.orange));
        linePaint.setStrokeWidth(dp2pxF(getContext(), 2));
        linePaint.setStyle(Paint.Style.STROKE);

        Path path = new Path();
        // Cleared before it is refilled, so drawTemperature finds entry i at index i.
        points.clear();
        // 点的最小高度
        int totalHeight = defaultPadding + minPointHeight;
        // 保存第一个点和最后一个点的坐标
        int firstIndex = 0, lastIndex = money.size() - 1;
        float firstX = 0, firstY = 0;
        float lastX = 0, lastY = 0;
        for (int i = 0; i < money.size(); i++) {
            // 当前金额相对最小值的差
            float number = money.get(i) - minTemperature;
            // 根据数值计算y轴坐标
            float y = (int) (viewHeight - (totalHeight + number * pointGap));
            float x = defaultPadding + lineInterval * i;
            PointF p = new PointF(x, y);
            // 保存当前点
            points.add(p);
            if (firstIndex == i) {
                // 点的初始坐标
                path.moveTo(p.x, p.y);
                // 保存第一个点的坐标
                firstX = p.x;
                firstY = p.y;

            } else {
                // 移动游标，开始画线
                path.lineTo(p.x, p.y);
            }
            // With a single value that point counts as both first and last.
            if (lastIndex == i) {
                // 保存最后一个点的坐标
                lastX = p.x;
                lastY = p.y;
            }
        }

        // 第一个点向底部坐标轴画线
        canvas.drawLine(defaultPadding, viewHeight - defaultPadding, firstX, firstY, linePaint);
        // 最后一个点向底部坐标轴画线
        canvas.drawLine(viewWidth - defaultPadding, viewHeight - defaultPadding, lastX, lastY, linePaint);

        // 绘制折线
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < money.size(); i++) {
            float x = points.get(i).x;
            float y = points.get(i).y;
            // 绘制底层白色填充实心
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            circlePaint.setColor(getResources().getColor(R.color.white));
            // A white disc 1dp larger than the ring is drawn first, so the line does not show
            // through the centre of the marker.
            canvas.drawCircle(x, y, pointRadius + dp2pxF(getContext(), 1), circlePaint);

            // 绘制圆环线
            circlePaint.setStyle(Paint.Style.STROKE);
            // A raw 5px stroke that is not converted from dp, unlike the other widths.
            circlePaint.setStrokeWidth(5);
            circlePaint.setColor(getResources().getColor(R.color.orange));
            canvas.drawCircle(x, y, pointRadius, circlePaint);
        }

        canvas.restore();
    }

    /**
     * 在点的上方绘制金额
     *
     * @param canvas
     */
    private void drawTemperature(Canvas canvas) {
        canvas.save();

        // textPaint is shared with the axis labels, so the larger size is reset after the loop.
        textPaint.setTextSize(textSize * 1.2f);

        for (int i = 0; i < money.size(); i++) {
            // Each value is printed with Java's float-to-string form, followed by a fixed suffix.
            String text = money.get(i) + "哈";
            // 文字位置——X轴
            float textX = points.get(i).x;
            // The label is centred 15dp above its point, by using the same ascent/descent centring
            // as the axis labels.
            float textY = points.get(i).y - dp2pxF(getContext(), 15);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // 中间点
            float middle = (fontMetrics.ascent + fontMetrics.descent) / 2;
            canvas.drawText(text, textX, textY - middle, textPaint);
        }
        // 恢复文字大小
        textPaint.setTextSize(textSize);

        canvas.restore();
    }


    /**
     * 传递数据
     *
     * @param money
     */
    public void setData(List<Float> money) {
        // Null or empty input is ignored, so the chart keeps its previous amounts.
        if (null == money || money.isEmpty()) return;
        // The caller's list is kept by reference, so later changes to it appear on the next draw.
        this.money = money;
        points.clear();
        // requestLayout leads to onMeasure, which recomputes the min, max and pointGap for the new
        // amounts before the redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        int w = View.MeasureSpec.getSize(widthMeasureSpec);

        // Only an EXACTLY height is honoured, raised to at least minViewHeight; AT_MOST and
        // UNSPECIFIED both give minViewHeight.
        viewHeight = (View.MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) ? Math.max(h, minViewHeight) : minViewHeight;
        // Takes the smaller of the offered width and the preferred width. With 60px padding and a
        // 180px interval the preferred width is 120+6*180 = 1200, so an offer of 1080 gives 1080.
        viewWidth = Math.min(w, (date.size() > 1) ? defaultPadding * 2 + defaultLineInterval * (date.size() - 1) : 0);
        // 这里需要设置测量到的宽和高
        setMeasuredDimension(viewWidth, viewHeight);

        // Run here because pointGap depends on the viewHeight just set.
        calculatePontGap();

        Log.d("ccy", "viewHeight = " + viewHeight + ";viewWidth = " + viewWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes padding and sizes from current resources before the gap is recalculated.
        initSize(getContext());
        calculatePontGap();
    }

    /**
     * 计算数值线段间隔
     */
    private void calculatePontGap() {
        // 无数据时保留上一次的最大，最小数值
        float max = -100000F;
        float min = 100000F;
        for (Float value : money) {
            // The starting values of ±100000 are replaced by the first value inside that range.
            if (value > max) {
                maxTemperature = value;
                max = value;
            }
            if (value < min) {
                minTemperature = value;
                min = value;
            }
        }
        float diff = (maxTemperature - minTemperature) * 1.0f;
        // Equal min and max would divide by zero. With 1 instead, every point gets number 0 and
        // sits at the minimum height.
        diff = (diff == 0) ? 1 : diff;
        // Leaves minPointHeight below the lowest point and one padding above the highest point.
        // For example, (360-120-120)/20 = 6 px per unit.
        pointGap = (viewHeight - minPointHeight - defaultPadding * 2) / diff;
    }


    ///////////////////单位转换////////////////////

    /**
     * dp 转为px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        // Truncates to an int; the F variant below keeps the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp转换为px
     *
     * @param context
     * @param spValue
     * @return
     */
    public static int sp2px(Context context, float spValue) {
        // sp values also follow the user's font scale, unlike dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * dp 转为px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static float dp2pxF(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp转换为px
     *
     * @param context
     * @param spValue
     * @return
     */
    public static float sp2pxF(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }
}
