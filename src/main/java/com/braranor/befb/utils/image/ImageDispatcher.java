/*
 * Process-wide dispatcher that owns one unbounded blocking queue of image requests and a pool of
 * ImageLoaderThread workers, one per available processor, all taking from that same queue.
 * ImageRequest.display feeds it through enqueue. restart interrupts the current workers and starts
 * a fresh set on the same queue, so pending requests survive a restart.
 */
package com.braranor.befb.utils.image;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 图片调度(本类会全局使用)
 *   设计为单例,当中管理一个阻塞的图片请求队列
 *   display时，会把请求放在阻塞队列当中
 *   当有线程空闲时，阻塞队列会释放队首任务，交给该线程执行。
 *   处理线程数与手机cpu核心数相同
 */
public class ImageDispatcher {
    private static ImageDispatcher instance = new ImageDispatcher();
    private ImageLoaderThread[] workers;                                    //处理线程
    private LinkedBlockingQueue<ImageRequest> requestQueue;           //图片请求队列

    /**
     * The queue must exist before restart, because every worker is handed this same queue
     * instance.
     */
    private ImageDispatcher() {
        this.requestQueue = new LinkedBlockingQueue<>();
        restart();
    }

    public static ImageDispatcher getInstance() {
        return instance;
    }

    public void enqueue(ImageRequest request) {
        if (null == request) {
            return;
        }
        // ImageRequest does not override equals, so this only drops a second enqueue of the very
        // same request object; separate requests for one URL are both queued.
        if (!this.requestQueue.contains(request)) {
            this.requestQueue.add(request);
        }
    }

    public void restart() {
        stopWorkers();
        startWorkers();
    }

    public void startWorkers() {
        // For example, 8 reported cores gives 8 worker threads.
        int cores = Runtime.getRuntime().availableProcessors();
        this.workers = new ImageLoaderThread[cores];
        for (int i = 0; i < cores; ++i) {
            ImageLoaderThread loader = new ImageLoaderThread(this.requestQueue);
            loader.start();
            this.workers[i] = loader;
        }
    }

    public void stopWorkers() {
        if (this.workers != null && this.workers.length > 0) {
            for (Thread each : workers) {
                // Interrupting wakes a worker blocked in take, and its loop then exits; a worker
                // busy loading sees the flag at its next loop check.
                if (!each.isInterrupted()) {
                    each.interrupt();
                }
            }
        }
    }
}
