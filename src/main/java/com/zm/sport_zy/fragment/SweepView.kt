/*
 * Draws a step-progress pie chart. It paints a full background circle, then a sector sized by the
 * step count against a fixed 6000-step total, a centred total label, and a label inside the
 * sector. setSteps replaces the current segment and requests a redraw. onSizeChanged sets the
 * circle's bounds, and before it runs those bounds are empty. A separate map caches views found by
 * id.
 */
package com.zm.sport_zy.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import java.util.HashMap

import kotlin.jvm.JvmOverloads
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SweepView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private var viewWidth = 0 //控件宽度
    private var viewHeight = 0//控件高度
    private val arcBounds = RectF()
    /**
     * This value fills the full circle, so a step count above it gives a sweep angle beyond 360.
     */
    private val maxSteps=6000f
    private val totalLabel="累计走6000步"
    private  var viewCache: HashMap<Int, View?>?=null //用于保存子View的Map
    private val ringColor=Color.parseColor("#FAC37D")
    /**
     * Starts at zero steps so onDraw has a segment before setSteps is first called.
     */
    private var currentSegment = createSegment(0)

    private fun createSegment(step: Int): SweepSegment {
        val segment = SweepSegment(Color.parseColor("#60E8B6"), step)
        segment.name="已走"+segment.value+"步"
        //根据数值计算对应的比例和角度
        segment.percentage = segment.value / maxSteps
        segment.angle = segment.percentage * 360
        return segment
    }
    fun setSteps(step: Int){
        currentSegment = createSegment(step)
        invalidate() //重新绘制
    }

    private val textPaint: Paint = Paint()
        .apply {
            textSize = 38f
            color = Color.WHITE
            style = Paint.Style.FILL
        }

    private val arcPaint = Paint()
        .apply {
           color=ringColor
            style = Paint.Style.FILL
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves the origin to the view centre, since arcBounds is centred on (0,0).
        canvas.translate((viewWidth/2).toFloat(), (viewHeight/2).toFloat())
        arcPaint.color=ringColor
        //先绘制扇形图底部圆形
        canvas.drawArc(arcBounds, 0f, 360f, true, arcPaint)
        //中间有颜色的扇形，即当前分段
        arcPaint.color=currentSegment.color
        // A start angle of -90 begins the sector at the top and sweeps clockwise.
        canvas.drawArc(arcBounds, -90f , currentSegment.angle, true, arcPaint)
        //绘制文本
        textPaint.textSize=38f
        //计算字符串的宽度，根据宽度去绘制文本，避免受字体等因素影响无法居中
        val totalTextWidth=textPaint.measureText(totalLabel)
        // arcBounds.bottom equals the radius, so the label sits half a radius below the centre.
        canvas.drawText(totalLabel, -totalTextWidth / 2, arcBounds.bottom/2f, textPaint)
        textPaint.textSize=30f
        // Places the text at half the radius along the sector's bisector. For a 90-degree sweep
        // the bisector is at -45 degrees, so x is about 0.354r minus half the text width, and y is
        // about -0.354r, which is up and to the right.
        val x = (arcBounds.right/2f * cos((currentSegment.angle/2f-90f) * Math.PI / 180)).toFloat()-(textPaint.measureText(currentSegment.name)/2f)
        val y = (arcBounds.bottom/2f * sin((currentSegment.angle/2f-90f) * Math.PI / 180)).toFloat()

        canvas.drawText(currentSegment.name, x, y, textPaint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        //确定扇形可用的矩形范围
        val r = (min(w, h) / 2).toFloat()
        arcBounds.set(-r, -r, r, r)

    }

    //清除View缓存
    fun clearViewCache() {
        viewCache?.clear()
    }

    //根据ID查找View，并保存View的缓存，避免多次findViewById
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null found in the cache looks the same as a missing entry, so ids that were not found
        // are looked up again on every call.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }



    //表示饼图分段的实体类
    inner class SweepSegment(
        val color:Int,
        val value:Int,
        var name: String = "",
       var percentage: Float = 0F,
        var angle: Float = 0F
    )

}
