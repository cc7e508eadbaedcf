/*
 * Stand-in for MPAndroidChart's PieChart (not served here): a view that draws the slices of its
 * PieData as parts of a circle in proportion to their values (each painted with its data set's
 * shader, slices sliceSpace dp apart, optionally with a hole), writes the values on them when the
 * data asks for it, and on a tap selects the slice under the finger (drawn pushed out) and tells
 * its OnChartValueSelectedListener; a tap elsewhere or on the selected slice clears the selection.
 * Only the members the app's profile screens use.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

public class PieChart extends View {

    private static final int[] DEFAULT_COLORS = {0xffc12552, 0xffff6600, 0xfff5c700, 0xff6a961f, 0xffb36435};

    private PieData data;
    private boolean drawHole = true;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private float transparentCircleRadius = 55f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        holePaint.setColor(Color.WHITE);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * Only stored in this stub: a drag never turns the pie, unlike MPAndroidChart, where rotation
     * enabled lets the user spin the chart by dragging.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Stored but never read in this stub, so no entry labels are drawn whatever is set, unlike
     * MPAndroidChart, which writes each entry's label on its slice while enabled.
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the slices named (only the first is used); null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    private List<PieEntry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0;
        for (PieEntry e : entries) if (e != null) sum += Math.abs(e.getY());
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<PieEntry> entries = entries();
        if (entries == null || entries.isEmpty()) return;
        float sum = total(entries);
        if (sum <= 0) return;
        PieDataSet set = data.getDataSet();
        float density = getResources().getDisplayMetrics().density;
        float shift = 6 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        if (radius <= 0) return;
        float gap = set.getSliceSpace() * density;
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            if (e == null) continue;
            float sweep = Math.abs(e.getY()) / sum * 360f;
            if (sweep <= 0) continue;
            float middle = (float) Math.toRadians(angle + sweep / 2);
            float dx = i == highlighted ? (float) Math.cos(middle) * shift : 0;
            float dy = i == highlighted ? (float) Math.sin(middle) * shift : 0;
            Shader shader = set.getShader(i);
            slicePaint.setShader(shader);
            slicePaint.setColor(shader != null ? Color.BLACK : DEFAULT_COLORS[i % DEFAULT_COLORS.length]);
            // the gap is taken off each side of a slice as an angle at the rim
            float gapAngle = sweep < 360f ? (float) Math.toDegrees(gap / 2 / radius) : 0;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            canvas.drawArc(oval, angle + gapAngle, Math.max(sweep - 2 * gapAngle, 0.5f), true, slicePaint);
            if (data.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value)
                        : String.format(Locale.US, "%.1f", value);
                if (usePercentValues) text += " %";
                textPaint.setColor(data.getValueTextColor());
                float at = drawHole ? radius * 0.75f : radius * 0.6f;
                canvas.drawText(text, cx + dx + (float) Math.cos(middle) * at, cy + dy + (float) Math.sin(middle) * at, textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            holePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, holePaint);
            holePaint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * 0.5f, holePaint);
        }
        // This stub writes only the data set's label as the legend, unlike MPAndroidChart, which
        // draws a coloured form and label for each entry.
        if (legend.isEnabled() && set.getLabel() != null && !set.getLabel().isEmpty()) {
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), cx, getHeight() - textPaint.descent(), textPaint);
        }
        if (description.isEnabled()) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth(), getHeight() - textPaint.descent(), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /** The index of the slice at (x, y), or -1 outside the pie. */
    private int sliceAt(float x, float y) {
        List<PieEntry> entries = entries();
        if (entries == null) return -1;
        float sum = total(entries);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (sum <= 0 || distance > radius || (drawHole && distance < radius * 0.5f)) return -1;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        float start = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) == null) continue;
            start += Math.abs(entries.get(i).getY()) / sum * 360f;
            if (angle < start) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int slice = sliceAt(event.getX(), event.getY());
        if (slice < 0 || slice == highlighted) {
            highlighted = -1;
            if (listener != null) listener.onNothingSelected();
        } else {
            highlighted = slice;
            if (listener != null) listener.onValueSelected(entries().get(slice), new Highlight(slice));
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
