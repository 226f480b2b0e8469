/*
 * Collects a freehand stroke, shows it live as a thin smoothed outline, and on finishStroke hands
 * its coordinates to the BeautifyEngine to get a filled shape, which is then drawn with an
 * optional effect. addPoint feeds both points (DabPoint records) and rawCoords (interleaved x, y
 * floats). extendPath grows strokePath from the newest point, and finishStroke builds fillPath
 * from rawCoords and sets finished; from then on draw and getDirtyRect use fillPath instead of
 * strokePath. initialize must run before the setters, since they write to the paints it creates.
 * Points can be written to a temp file of fixed 28-byte records and read back lazily through
 * getPoints.
 */
package com.samsung.sdraw;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.caltevan.HwBeautify.BeautifyEngine;
import com.caltevan.HwBeautify.BeautifyNative;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

class BeautifySprite
	extends AxisAlignedSprite
{

    /**
     * nativeParams holds the eight values setNativeParams sends to the native side. recordBuffer
     * is sized to one cached point: four floats, a long and an int, 4*4 + 8 + 4 = 28 bytes. Paths
     * and paints are not created here, and points is first allocated by resetPoints.
     */
    public BeautifySprite(BeautifyEngine beautifyEngine)
    {
        rawCoords = new Vector();
        nativeParams = new int[8];
        dirtyRect = new RectF();
        recordBuffer = ByteBuffer.allocate(28);
        boundsInitialized = false;
        info = null;
        offsetX = 0.0F;
        offsetY = 0.0F;
        engine = beautifyEngine;
    }

    /**
     * Weakly holds the points reloaded from the cache file, so the garbage collector may drop them
     * and getPoints then reads the file again.
     */
    private WeakReference pointCache;

    /**
     * Returns the live points while any remain or when no cache file is set. Otherwise it reuses
     * the weakly held copy, or rebuilds it from the cache file when that copy is absent or was
     * collected. A reloaded vector is separate from points.
     */
    Vector getPoints()
    {
        Object obj;
        if(points.size() > 0 || cacheFilePath == null)
        {
            obj = points;
        } else
        if(pointCache == null || pointCache.get() == null)
        {
            obj = new Vector();
            if(cacheFilePath != null)
                loadPointsFromFile(((Vector) (obj)));
            pointCache = new WeakReference(obj);
        } else
        {
            obj = (Vector)pointCache.get();
        }
        return ((Vector) (obj));
    }

    public final void setInputMethod(StrokeSprite.InputMethod inputmethod)
    {
        inputMethod = inputmethod;
    }

    public final StrokeSprite.InputMethod getInputMethod()
    {
        return inputMethod;
    }

    public final void setThicknessParameter(StrokeSprite.ThicknessParameter thicknessparameter)
    {
        thicknessParameter = thicknessparameter;
    }

    public final void clearVector(Vector vector)
    {
        vector.clear();
        vector.setSize(0);
        vector.trimToSize();
    }

    /**
     * Appends only the newest point, so it must follow each addPoint or segments are lost. The
     * first point restarts the path. A later point curves through the previous point to their
     * midpoint when either axis moved at least 4; otherwise it draws a straight line. Example:
     * previous (10, 10), newest (12, 20): dy is 10, so quadTo with control (10, 10) ending at (11,
     * 15).
     */
    public final RectF extendPath()
    {
        int numPoints = points.size();
        if(numPoints >= 1)
        {
            DabPoint courrentPoint = (DabPoint)points.elementAt(numPoints - 1);
            if(numPoints == 1)
            {
                strokePath.rewind();
                strokePath.moveTo(courrentPoint.x, courrentPoint.y);
            } else
            {
                int prePoint = numPoints - 2;
                DabPoint prevDab = (DabPoint)points.elementAt(prePoint);
                if(Math.abs(courrentPoint.x - prevDab.x) >= 4F || Math.abs(courrentPoint.y - prevDab.y) >= 4F)
                    strokePath.quadTo(prevDab.x, prevDab.y, (courrentPoint.x + prevDab.x) / 2.0F, (courrentPoint.y + prevDab.y) / 2.0F);
                else
                    strokePath.lineTo(courrentPoint.x, courrentPoint.y);
            }
        }
        RectF dirty = getDirtyRect();
        computeBounds();
        return dirty;
    }

    public final boolean addPoint(float xVal, float yVal, float pressure, long timestamp)
    {
        // Each point is kept twice: as a DabPoint for caching and BeautifyInfo, and as an x, y
        // pair in rawCoords for the engine.
        DabPoint dab = new DabPoint(new PointF(xVal, yVal), pressure, strokeWidth, timestamp, false);
        points.add(dab);
        rawCoords.add(Float.valueOf(xVal));
        rawCoords.add(Float.valueOf(yVal));
        return true;
    }

    @Override
    public synchronized void draw(Canvas canvas, RectF toDraw)
    {
        RectF objectBound;
        // While live, only the outline is painted, clipped to the requested area; that area is
        // kept in dirtyRect so a later finished draw can add it to the caller's rect.
        if(!isFinished())
        {
            canvas.save();
            canvas.clipRect(new RectF(toDraw));
            // The live outline is one pixel wide whatever strokeWidth is, so after a draw
            // getDirtyRect pads by half a pixel.
            strokePaint.setStrokeWidth(1.0F);
            canvas.drawPath(strokePath, strokePaint);
            canvas.restore();
            dirtyRect.set(toDraw);
            return;
        }
        // Captured once, on the first finished draw; later draws still map the fill path from it
        // after the bounds change.
        if(!boundsInitialized)
        {
            originalBounds = new RectF(getBounds());
            boundsInitialized = true;
        }
        objectBound = new RectF(originalBounds);
        if(transformedBounds != null)
            objectBound = new RectF(transformedBounds);
        Canvas offScreen = new Canvas();
        // The size is rounded up, e.g. 100.2 by 40.0 gives a 101 by 40 bitmap; the matrix
        // stretches originalBounds over objectBound's size.
        Bitmap bmp = Bitmap.createBitmap((int)Math.ceil(objectBound.width()), (int)Math.ceil(objectBound.height()), android.graphics.Bitmap.Config.ARGB_8888);
        offScreen.setBitmap(bmp);
        offScreen.save();
        Matrix fitMatrix = new Matrix();
        fitMatrix.setRectToRect(originalBounds, new RectF(0.0F, 0.0F, objectBound.width(), objectBound.height()), Matrix.ScaleToFit.FILL);
        offScreen.concat(fitMatrix);
        offScreen.drawPath(fillPath, fillPaint);
        offScreen.restore();
        // A one-by-one mesh has four vertices, so the bitmap is warped onto the four corners
        // without rebuilding fillPath.
        meshVertices = toMeshVertices(corners);
        canvas.drawBitmapMesh(bmp, 1, 1, meshVertices, 0, null, 0, bitmapPaint);
        BitmapStore.release(bmp);
        toDraw.union(dirtyRect);
    }

    /**
     * Reads the file in 28-byte chunks and turns each full record into a DabPoint, in the order
     * cachePointsToFile wrote them. A shorter read is dropped, and the loop ends when read returns
     * 0 or -1. Errors are logged and leave whatever was already read.
     */
    private void loadPointsFromFile(Vector vector)
    {
        if(cacheFilePath != null)
        {
            if(!points.isEmpty())
                clearList(points);
            BufferedInputStream reader = null;
            try
            {
                reader = new BufferedInputStream(new FileInputStream(cacheFilePath));
                int size;
                do
                {
                    size = reader.read(recordBuffer.array());
                    if(size >= 28)
                    {
                        ((Buffer) recordBuffer).rewind();
                        vector.add(new DabPoint(recordBuffer));
                    }
                } while(size > 0);
            }
            catch(FileNotFoundException fnfexc)
            {
                Logger.log("BeautifySprite allocDABsFromFile(java.util.Vector<DAB>) FileNotFoundException");
            }
            catch(IOException ioexc)
            {
                Logger.log("BeautifySprite allocDABsFromFile(java.util.Vector<DAB>) IOException");
            }
            finally
            {
                com.google.common.io.f.a(reader);
            }
        }
    }

    @Override
    public RectF computeBounds()
    {
        // corners follow boundsRect only while the stroke is live; once finished they are not
        // overwritten here.
        if(!isFinished())
            corners = toCorners(boundsRect);
        return super.computeBounds();
    }

    @Override
    public void dispose()
    {
        super.dispose();
        clearList(points);
        clearVector(rawCoords);
    }

    void clearList(Vector v)
    {
        v.setSize(0);
        v.trimToSize();
    }

    public void clearPoints()
    {
        clearList(points);
    }

    /**
     * Shifts all coordinates so none is negative, appends a (65535, 0) pair, and has the engine
     * build fillPath from the truncated ints. It then moves the path back by the same offset.
     * Example: raw x values -5 and 10 give offsetX 5, so 0 and 15 are sent, and the path is
     * translated by -5.
     */
    RectF finishStroke()
    {
        int i;
        int size;
        size = rawCoords.size();
        // Even indices are x and odd are y; each offset starts at 0, so it only becomes nonzero
        // when some coordinate is negative.
        for(i = 0; i < size; i++)
            if(i % 2 == 0)
            {
                if(offsetX > ((Float)rawCoords.get(i)).floatValue())
                    offsetX = ((Float)rawCoords.get(i)).floatValue();
            } else
            if(offsetY > ((Float)rawCoords.get(i)).floatValue())
                offsetY = ((Float)rawCoords.get(i)).floatValue();

        offsetX = Math.abs(offsetX);
        offsetY = Math.abs(offsetY);
        Vector vector = new Vector();
        i = 0;
        while(i < size) 
        {
            if(i % 2 == 0)
                vector.add(Float.valueOf(((Float)rawCoords.get(i)).floatValue() + offsetX));
            else
                vector.add(Float.valueOf(((Float)rawCoords.get(i)).floatValue() + offsetY));
            i++;
        }
        rawCoords = vector;
        // Added after the shift, so this pair is sent unchanged.
        rawCoords.add(Float.valueOf(65535F));
        rawCoords.add(Float.valueOf(0.0F));

        fillPath = engine.createPath(getRawCoordsAsInts());
        Matrix mat = new Matrix();
        mat.setTranslate(-offsetX, -offsetY);
        fillPath.transform(mat);
        RectF bounds = new RectF();
        fillPath.computeBounds(bounds, true);
        applyEffect(bounds);
        // Must be set before getDirtyRect so the dirty area comes from fillPath rather than
        // strokePath.
        finished = true;
        RectF rc = getDirtyRect();
        corners = toCorners(boundsRect);
        super.computeBounds();
        return rc;
    }

    void resetPoints()
    {
        points = new Vector();
    }

    /**
     * Paths and paints are created first because the setters below write to them. setColor runs
     * before setAlpha because Paint.setColor also replaces the alpha, which setAlpha then sets to
     * the clamped value.
     */
    public void initialize(AbstractModeContext abstractmodecontext, int lineWidth, int color, int alpha, int effectType, int level, int params[], int mode)
    {
        modeContext = abstractmodecontext;
        strokePath = new Path();
        strokePaint = new Paint();
        fillPath = new Path();
        fillPaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(lineWidth);
        setColor(color);
        setAlpha(alpha);
        setEffectType(effectType);
        setNativeParams(level, params, mode);
        rawCoords.clear();
    }

    void setPressures(float f[])
    {
        pressures = f;
    }

    void setExtraValues(float f[])
    {
        extraValues = f;
    }

    boolean isFinished()
    {
        return finished;
    }

    void setFinished(boolean flag)
    {
        finished = flag;
    }

    void setCacheFilePath(String s)
    {
        cacheFilePath = s;
    }

    /**
     * Clearing the path makes getPoints return the in-memory points again instead of reading the
     * deleted file.
     */
    protected void deleteCacheFile()
    {
        if(cacheFilePath != null)
        {
            deleteFile(cacheFilePath);
            cacheFilePath = null;
        }
    }

    private void deleteFile(String s)
    {
        if(s != null && !s.isEmpty())
            FileUtil.delete(s);
    }

    void setBrushType(int i)
    {
        brushType = i;
    }

    /**
     * With flag set, gathers each point not marked skipped, giving it weight 1.0 and its
     * timestamp; a point that throws is logged and left out. Without the flag no points are
     * gathered. The result is also kept in info.
     */
    public BeautifyInfo buildInfo(boolean flag)
    {
        ArrayList weight = new ArrayList();
        ArrayList timestamp = new ArrayList();
        ArrayList rawPoint = new ArrayList();
        if(flag)
        {
            Vector pointVec = getPoints();
            int size = pointVec.size();
            int i = 0;
            do
            {
                if(i >= size)
                    break;
                try
                {
                    DabPoint p = (DabPoint)pointVec.get(i);
                    if(!p.skipped)
                    {
                        weight.add(Float.valueOf(1.0F));
                        timestamp.add(Long.valueOf(p.timestamp));
                        rawPoint.add(new android.graphics.PointF(p.x, p.y));
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    Logger.log("pointSize : %d, %d is null", new Object[] {
                        Integer.valueOf(size), Integer.valueOf(i)
                    });
                }
                i++;
            } while(true);
        }
        info = new BeautifyInfo(color, alpha, strokeWidth, com.google.common.primitives.b.a(weight), (android.graphics.PointF[])rawPoint.toArray(new android.graphics.PointF[0]), brushType, com.google.common.primitives.e.a(timestamp), strengthLevel, nativeParams, effectType, blendMode, objectData, getBounds(), originalBounds);
        info.setID(mObjectID);
        return info;
    }

    @Override
    public ObjectInfo getObjectInfo(boolean flag)
    {
        return buildInfo(flag);
    }

    /**
     * Writes each point as one 28-byte record to a new temp file in the given directory. The
     * fields are x, y, pressure and width as floats, timestamp as a long, and skipped as 1 or 0.
     * It then empties points so getPoints reads them back from that file. byteBuffer must hold at
     * least 28 bytes, and loadPointsFromFile expects exactly this layout. On an IOException the
     * points stay in memory.
     */
    protected void cachePointsToFile(File file, ByteBuffer byteBuffer)
    {
        if(!points.isEmpty()) {
            Vector<DabPoint> pointVec = getPoints();
            BufferedOutputStream writer = null;
            try {
                File tempFile = File.createTempFile("cachedDAB", ".bin", file);
                if (tempFile != null) {
                    writer = new BufferedOutputStream(new FileOutputStream(tempFile));
                    for (DabPoint p : pointVec) {
                        ((Buffer) byteBuffer).rewind();
                        byteBuffer.putFloat(p.x);
                        byteBuffer.putFloat(p.y);
                        byteBuffer.putFloat(p.pressure);
                        byteBuffer.putFloat(p.width);
                        byteBuffer.putLong(p.timestamp);
                        byteBuffer.putInt(p.skipped ? 1 : 0);
                        writer.write(byteBuffer.array());
                        ((Buffer) byteBuffer).clear();
                        setCacheFilePath(tempFile.getAbsolutePath());
                    }
                    com.google.common.io.f.a(writer);
                }

                clearPoints();
            } catch (IOException e) {
                Logger.log("BeautifySprite cacheDABs(File, ByteBuffer) IOException");
            } finally {
                com.google.common.io.f.a(writer);
            }
        }
    }

    /**
     * Renders into the given bitmap, or a new one the size of rc, with the canvas shifted so rc's
     * top-left lands at the bitmap origin. With flag set it uses the stored offscreen bitmap if
     * there is one, else the unwarped fill path; without it, the full mesh-warped draw.
     */
    @Override
    public synchronized Bitmap createOffscreen(Rect rc, Bitmap bitmap_, boolean flag)
    {
        Bitmap bitmap = bitmap_;
        if(bitmap_ == null)
            bitmap = Bitmap.createBitmap(rc.width(), rc.height(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas tmpCanvas = new Canvas(bitmap);
        tmpCanvas.save();
        tmpCanvas.translate(-rc.left, -rc.top);
        RectF area = new RectF(rc);
        if(flag)
        {
            if(hasOffscreenCache())
            {
                Bitmap cachedOffscreen = BitmapStore.load(offscreenCacheKey);
                if(cachedOffscreen != null)
                {
                    tmpCanvas.drawBitmap(cachedOffscreen, rc.left, rc.top, null);
                    BitmapStore.release((cachedOffscreen));
                }
            } else
            {
                tmpCanvas.drawPath(fillPath, fillPaint);
            }
        } else
        {
            draw(tmpCanvas, area);
        }
        tmpCanvas.restore();
        return bitmap;
    }

    public void setStrokeWidth(int i)
    {
        if(i < 1)
            i = 1;
        strokeWidth = i;
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public int getStrokeWidth()
    {
        return strokeWidth;
    }

    public void setColor(int i)
    {
        color = i;
        strokePaint.setColor(color);
        fillPaint.setColor(color);
        fillPaint.setAlpha(alpha);
    }

    /**
     * Clamps to 10..255: 300 becomes 255 and 0 becomes 10.
     */
    public void setAlpha(int i)
    {
        if(i > 255)
            i = 255;
        if(i < 10)
            i = 10;
        alpha = i;
        strokePaint.setAlpha(alpha);
        fillPaint.setAlpha(alpha);
    }

    /**
     * Any value outside 0..3 falls back to 0, which applyEffect treats as no effect.
     */
    public void setEffectType(int i)
    {
        effectType = 0;
        if(i >= 0 && i <= 3)
            effectType = i;
    }

    /**
     * intValue truncates toward zero; after finishStroke's shift, coordinates are non-negative, so
     * 12.9 becomes 12.
     */
    public int[] getRawCoordsAsInts()
    {
        int ints[] = new int[rawCoords.size()];
        for(int i = 0; i < ints.length; i++)
            ints[i] = ((Float)rawCoords.get(i)).intValue();

        return ints;
    }

    /**
     * Clears the old shader and mask filter first so effects never stack. Effect 1 is a gradient.
     * Effect 2 is an emboss lit from (1, 1, 1) with ambient 0.4, specular 6 and blur radius 3.5.
     * Effect 3 is a normal blur of radius 8.
     */
    protected void applyEffect(RectF bbox)
    {
        fillPaint.setMaskFilter(null);
        fillPaint.setShader(null);
        switch (effectType) {
            default:
                break;
            case 1:
                Shader shader = createGradient(bbox);
                fillPaint.setShader(shader);
                break;
            case 2:
                EmbossMaskFilter emboss = new EmbossMaskFilter(new float[]{
                    1.0F, 1.0F, 1.0F
                }, 0.4F, 6F, 3.5F);
                fillPaint.setMaskFilter(emboss);
                break;
            case 3:
                BlurMaskFilter blur = new BlurMaskFilter(8F, BlurMaskFilter.Blur.NORMAL);
                fillPaint.setMaskFilter(blur);
                break;
        }
    }

    /**
     * Runs vertically down the centre line from y 0 to the box height, repeating beyond it. It
     * returns null when the width truncates to 0, e.g. 0.6, and applyEffect then sets no shader.
     */
    protected LinearGradient createGradient(RectF bbox)
    {
        LinearGradient shader = null;
        if(fillPaint != null)
        {
            int dims[] = {
                0, 0
            };
            dims[0] = (int)bbox.width();
            if(dims[0] == 0)
                return null;
            dims[1] = (int)bbox.height();
            int colorArray[] = getGradientColors();
            shader = new LinearGradient((float)dims[0] / 2.0F, 0.0F, (float)dims[0] / 2.0F, dims[1], colorArray, null, android.graphics.Shader.TileMode.REPEAT);
        }
        return shader;
    }

    /**
     * The seven colours are spaced evenly because createGradient passes null positions.
     */
    protected int[] getGradientColors()
    {
        return (new int[] {
            -65536, Color.rgb(255, 165, 0), -256, -16711936, Color.rgb(0, 255, 255), -16776961, Color.rgb(160, 32, 240)
        });
    }

    /**
     * Level is used only in 1..25 and mode only in 0..2; out-of-range values keep the old setting
     * and send nothing. All eight params are copied and sent with their index, with index 4 raised
     * to at least 1; params needs at least eight entries.
     */
    public void setNativeParams(int level, int params[], int mode)
    {
        if(level >= 1 && level <= 25)
        {
            strengthLevel = level;
            BeautifyNative.b(strengthLevel);
        }
        for(int i = 0; i < nativeParams.length; i++)
        {
            nativeParams[i] = params[i];
            if(i == 4 && nativeParams[i] < 1)
                nativeParams[i] = 1;
            BeautifyNative.a(i, nativeParams[i]);
        }

        if(mode >= 0 && mode <= 2)
        {
            blendMode = mode;
            BeautifyNative.a(blendMode);
        }
    }

    /**
     * Uses fillPath once finished, and strokePath padded by half the paint's width while live.
     * Only right and bottom are clamped to the engine maximum. The shared boundsRect itself is
     * returned, so a later call changes a rect a caller still holds.
     */
    public RectF getDirtyRect()
    {
        float strokeWidth = 0.0F;
        RectF rF = new RectF();
        if(isFinished())
        {
            fillPath.computeBounds(rF, true);
        } else
        {
            strokePath.computeBounds(rF, true);
            strokeWidth = strokePaint.getStrokeWidth() / 2.0F;
        }
        rF.inset(-strokeWidth, -strokeWidth);
        rF.right = Math.min((float)BeautifyEngine.maxWidth, rF.right);
        rF.bottom = Math.min((float)BeautifyEngine.maxHeight, rF.bottom);
        boundsRect.set(rF);
        return boundsRect;
    }

    @Override
    void release(boolean releaseAll)
    {
        // Only a full release deletes the cache file, so cached points stay loadable otherwise.
        if(releaseAll)
        {
            deleteCacheFile();
        }
        super.release(releaseAll);
    }

    /**
     * Set by finishStroke; selects fillPath over strokePath in draw and getDirtyRect.
     */
    public boolean finished;
    /**
     * Interleaved x, y values, replaced by the shifted copy in finishStroke.
     */
    protected Vector<Float> rawCoords;
    protected AbstractModeContext modeContext;
    protected Paint strokePaint;
    protected Path strokePath;
    protected Path fillPath;
    protected Paint fillPaint;
    private Vector<DabPoint> points;
    private int color;
    private int alpha;
    private int strokeWidth;
    private StrokeSprite.InputMethod inputMethod;
    private StrokeSprite.ThicknessParameter thicknessParameter;
    private float pressures[];
    private float extraValues[];
    private int brushType;
    private int effectType;
    private int strengthLevel;
    private int nativeParams[];
    private int blendMode;
    private BeautifyEngine engine;
    private RectF dirtyRect;
    private String cacheFilePath;
    private ByteBuffer recordBuffer;
    private boolean boundsInitialized;
    private BeautifyInfo info;
    /**
     * Magnitude of the most negative x and y found by finishStroke, or 0.
     */
    private float offsetX;
    private float offsetY;
}
