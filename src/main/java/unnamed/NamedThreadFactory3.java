/*
 * Creates threads named "AdWorker(prefix) #n", numbering them from 1 with an atomic counter so
 * that concurrent calls get distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory3(String name) {
        this.namePrefix = name;
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        int i = this.threadCount.getAndIncrement();
        // 12 is the length of the fixed text "AdWorker(" plus ") #". For prefix "io" and count 3
        // the capacity is 2+1+12=15, which matches "AdWorker(io) #3".
        StringBuilder sb = new StringBuilder(this.namePrefix.length() + String.valueOf(i).length() + 12);
        sb.append("AdWorker(");
        sb.append(this.namePrefix);
        sb.append(") #");
        sb.append(i);
        String sb2 = sb.toString();
        return new Thread(r, sb2);
    }
}
