/*
 * Static bridge to a native handwriting beautification engine. A static initializer loads the JNI
 * library. Thin wrappers pass font data, the layout rectangle, slant and style settings straight
 * to native methods, and beautifyStrokes casts the native result to BeautifyResult. isEngineReady
 * reports true only after initEngine succeeds. No code here ever resets that flag.
 */
package com.caltevan.HwBeautify;

import android.util.Log;

public class BeautifyNative {

  /**
   * Starts false and is set only by initEngine when the native call returns zero. No code in this
   * class clears it.
   */
  private static boolean engineReady= false;
  static {
    try {
      // A load failure is only logged, so the class still initializes. Any later native call then
      // throws UnsatisfiedLinkError.
      System.loadLibrary("CBJni_NYTR");
    } catch (UnsatisfiedLinkError e) {
      Log.e("CB::BeautifyNative", "WARNING: Could not load libjni_secime natives");
    }
  }

  public static boolean isEngineReady()
  {
    return engineReady;
  }

  public static int initEngine()
  {
      // Zero from the native side means success. Any other code goes back to the caller unchanged
      // and leaves engineReady as it was.
      int result = nativeCBInitEngine();
      if(0 == result){
        engineReady= true;
      }

      return result;
  }

  public static int loadPdb(int fontNum, byte[] data)
  {
      return nativeCBLoadPDB(fontNum, data);
  }

  public static int setCbRect(int left, int right, int bottom)
  {
    return nativeCBSetCbRect(left, right, bottom);
  }

  public static int setSlantValue(int val)
  {
    return  nativeCBSetSlantValue(val);
  }

  public static int setStyle(int style)
  {
    return nativeCBSetStyle(style);
  }

  public static int setStyleParam(int style, int weight)
  {
    return nativeCBSetStyleParam(style, weight);   
  }

  /**
   * Synchronized on the class, so two threads cannot run the native beautify routine through this
   * method at the same time. The cast throws ClassCastException if the native side returns some
   * other type.
   */
  public static synchronized BeautifyResult beautifyStrokes(int[] strokes, int i, int[] param, int j)
  {
    return (BeautifyResult)nativeCBBeautifyStrokes(strokes, i, param, j);
  }

  native static Object nativeCBBeautifyStrokes(int[] strokes, int i, int[] param, int j);

  native static Object nativeCBBeautifyText(int[] strokes, int i, int j, int k, int l, int[] charHeight, int   iparam);
  
  native static void nativeCBCloseEngine();

  native static int nativeCBGetSlantDir();
  
  native static int nativeCBGetStyleParam(int style, int weight);

  native static int nativeCBGetStyleParams(int style, int[] weight);

  native static int nativeCBInitEngine();
   
  native static int nativeCBLoadGHB(int fontNum, byte[] data);

  native static int nativeCBLoadGHBEx(Object o);
  
  native static int nativeCBLoadPDB(int fontNum, byte[] data);

  native static int nativeCBLoadPDBEx(Object o);
  
  native static Object nativeCBRealtimeDraw(int[] strokes, int i, int[] param, int j);
  
  native static int nativeCBSetCbRect(int left, int right, int bottom);
  
  native static int nativeCBSetGHBSize(int size);
    
  native static int nativeCBSetLayout(int para0, int para1, int para2, int para3, int para4, int para5, int para6, int para7, int para8, int para9, int para10, int para11, int para12, int para13, int para14, int para15);
  
  native static int nativeCBSetPDBSize(int size);
  
  native static int nativeCBSetSlantValue(int val);

  native static int nativeCBSetStyle(int style);
  
  native static int nativeCBSetStyleParam(int i, int j);
}
