/*
 * Loads a native library when the class initializes and exposes static native entry points: ten
 * take an Object array and differ only in return type, three return a value of their argument's
 * type.
 */
package valdavio;

public class NCall {
    /*===============================静态代码块==================================*/
    static {
        // Must succeed before any native method here can run; otherwise class initialization fails
        // with UnsatisfiedLinkError.
        System.loadLibrary("valdavio");
    }
    /*===================================Public====================================*/

    public native static char IC(Object[] objectArray);
    public native static short IS(Object[] objectArray);
    public native static boolean IZ(Object[] objectArray);
    public native static float IF(Object[] objectArray);
    public native static double ID(Object[] objectArray);
    public native static byte IB(Object[] objectArray);
    public native static int II(Object[] objectArray);
    public native static long IJ(Object[] objectArray);
    public native static Object IL(Object[] objectArray);
    public native static void IV(Object[] objectArray);

    /**
     * All behaviour of these lookups lives in the native library.
     */
    public static native int dI(int handleNo);
    public static native long dL(long handleNo);
    public static native String dS(String handleNo);
}
