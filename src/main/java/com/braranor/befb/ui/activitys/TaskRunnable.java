/*
 * Implements Runnable with a run method whose body is empty.
 */
package com.braranor.befb.ui.activitys;

class TaskRunnable implements Runnable{
    @Override
    public void run() {
    }
}
