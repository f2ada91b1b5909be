package f.j.a.d.m.h;

import android.os.IInterface;

/**
 * Empty type that g_2 implements with the info-window-click descriptor.
 */
public interface f_2 extends IInterface
{
}
