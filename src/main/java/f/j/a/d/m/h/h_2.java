package f.j.a.d.m.h;

import android.os.IInterface;

public interface h_2 extends IInterface {
}
