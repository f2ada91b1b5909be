package f.j.a.d.m.h;

import android.os.IInterface;

/**
 * Empty type that m_2 implements with the marker-click descriptor.
 */
public interface l_2 extends IInterface
{
}
