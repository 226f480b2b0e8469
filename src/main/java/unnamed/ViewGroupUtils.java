/*
 * Maps a child view's bounds into the coordinate space of an ancestor ViewGroup, taking each
 * intermediate view's position, scroll and transformation matrix into account. getDescendantRect
 * starts from the child's own size, and offsetRectToGroup builds the combined matrix through
 * transformMatrixToAncestor and maps the rectangle with it. Per-thread cached Matrix and RectF
 * objects are reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewGroupUtils {

	/**
	 * One instance per thread: calls on different threads never share an object, and calls on the
	 * same thread reuse it instead of allocating.
	 */
	public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
	public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

	//计算origin在parent坐标系中的位置，结果写入target
	public static void getDescendantRect(ViewGroup parent, View origin, Rect target) {
		target.set(0, 0, origin.getWidth(), origin.getHeight());
		offsetRectToGroup(parent, origin, target);
	}

	//计算从origin到parent的变换矩阵，结果写入out
	public static void transformMatrixToAncestor(ViewParent parent, View origin, Matrix out) {
		ViewParent viewParent = origin.getParent();

		// Recursing first builds the ancestors' part, then each level pre-applies its own steps,
		// so a point passes through the child's matrix, its offset, then the parent's scroll and
		// so on upward; it stops at the target or at a parent that is not a View.
		if (viewParent instanceof View && viewParent != parent) {
			View v = (View) viewParent;
			transformMatrixToAncestor(parent, v, out);
			out.preTranslate(-v.getScrollX(), -v.getScrollY());
		}

		out.preTranslate(origin.getLeft(), origin.getTop());

		if (!origin.getMatrix().isIdentity()) {
			out.preConcat(origin.getMatrix());
		}
	}


	//使用matrix进行转换，将origin所占据的jurisdiction在坐标系转化为和group父容器一样的坐标系
	public static void offsetRectToGroup(ViewGroup group, View origin, Rect jurisdiction) {
		Matrix m = matrixCache.get();
		if (m == null) {
			m = new Matrix();
			matrixCache.set(m);
		} else {
			// A reused matrix must be reset, because transformMatrixToAncestor only concatenates
			// onto it.
			m.reset();
		}

		transformMatrixToAncestor(group, origin, m);

		RectF rectF = rectFCache.get();
		if (rectF == null) {
			rectF = new RectF();
			rectFCache.set(rectF);
		}
		rectF.set(jurisdiction);
		m.mapRect(rectF);

		// Adding 0.5 before the cast rounds positive values to nearest, as 12.5 becomes 13; the
		// cast truncates toward zero, so -2.7 becomes -2.
		jurisdiction.set
				(
						(int) (rectF.left + 0.5f),
						(int) (rectF.top + 0.5f),
						(int) (rectF.right + 0.5f),
						(int) (rectF.bottom + 0.5f)
				);
	}
}
