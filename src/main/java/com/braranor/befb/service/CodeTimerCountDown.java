/*
 * Drives CodeTimerService's countdown. Each tick broadcasts startAction with the whole seconds
 * left, e.g. 59400 ms becomes "59", and the finish broadcasts endAction and then stops the
 * service, whose onDestroy cancels the timer.
 */
package com.braranor.befb.service;

import android.os.CountDownTimer;

/**
 * 验证码计时倒计时器
 */
class CodeTimerCountDown extends CountDownTimer {

    final CodeTimerService service;
    final String startAction;
    final String endAction;

    CodeTimerCountDown(CodeTimerService service, long millisInFuture, long countDownInterval, String startAction, String endAction) {
        super(millisInFuture, countDownInterval);
        this.service = service;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public void onFinish() {
        service.sendAction(endAction);
        service.stopSelf();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        service.sendActionWithTime(startAction, millisUntilFinished / 1000 + "");
    }


}
