/*
 * Holds a float array derived from GlUtil.DEFAULT_VALUES at construction.
 */
package metrics;

import com.bumptech.glide.f_2;

import gl.GlUtil;

public abstract class MetricsHolder {
  public final float[] values = f_2.A(GlUtil.DEFAULT_VALUES);
}
