// Stand-in for RxHttp's download Progress: percent done.
package rxhttp.wrapper.entity;

public class Progress {
    /**
     * Only the percent is kept; RxHttp's Progress also carries the byte counts.
     */
    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
