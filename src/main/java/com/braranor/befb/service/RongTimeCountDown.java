/*
 * Same countdown shape as the code timer but with fixed chat actions: ticks broadcast START_TIME
 * with the whole seconds left as text, and the finish broadcasts START_END before stopping
 * RongTimeService.
 */
package com.braranor.befb.service;

import android.os.CountDownTimer;

class RongTimeCountDown extends CountDownTimer {
    final RongTimeService service;

    RongTimeCountDown(RongTimeService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onFinish() {
        service.sendAction("com.braranor.befb.SERVICE.RONG_CHAT.START_END");
        service.stopSelf();

    }

    @Override
    public void onTick(long millisUntilFinished) {
        service.sendActionWithTime("com.braranor.befb.SERVICE.RONG_CHAT.START_TIME", millisUntilFinished / 1000 + "");
    }
}
