/*
 * Shows the splash layout for seven seconds, then opens MainActivity2 and finishes itself, so Back
 * does not return to the splash.
 */
package com.DalveVik.GeologyDictionaryOffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import f.h_2;

public class LayarPembukaEduzone extends h_2 {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // 7000 ms in all, with a tick every 1000 ms; onTick is empty, so only onFinish acts.
        new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                Intent mainIntent = new Intent(getBaseContext(), MainActivity2.class);
                startActivity(mainIntent);
                finish();


            }
        }.start();


    }







}
