// Stand-in for Play Core's blocking-await listener: counts its latch down when the task completes either way.
package u5;

import java.util.concurrent.CountDownLatch;

import aa.a_2;
import aa.k_2;

public final class t_2 implements a_2 {
    public final Object a = new CountDownLatch(1);

    @Override
    public void c(k_2<?> task) {
        ((CountDownLatch) a).countDown();
    }
}
