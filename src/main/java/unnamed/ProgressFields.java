/*
 * Read-only accessor contract for a fixed set of long values and three String labels. Only the
 * method names tell the values apart. Their meanings and units are not defined here, so
 * implementations decide them.
 */
package unnamed;

public interface ProgressFields {

    long getBytesB();

    long getBytesP();

    long getCountA();

    long getCountB();

    String getLabelE();

    long getCountF();

    long getCountG();

    long getCountH();

    long getCountJ();

    long getCountK();

    long getCountM();

    long getCountN();

    String getLabelP();

    long getCountQ();

    long getCountR();

    long getCountT();

    String getLabelV();

    long getCountZa();

    long getCountZb();

    long getCountZc();

    long getCountZd();

    long getCountZe();

    long getCountZf();

    long getCountZg();

    long getCountZh();

    long getCountZi();

    long getCountZj();

    long getCountZk();

    long getCountZl();

    long getCountZm();

    long getCountZn();

    long getCountZo();

    long getCountZp();

    long getCountZq();

    long getCountZr();

    long getCountZs();
}
