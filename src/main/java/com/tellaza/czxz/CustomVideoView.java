/*
 * Wraps VideoView so it stretches to its given size and remembers where playback was paused,
 * letting restart resume from that spot; stopPlayback hides the view and forgets the spot, and
 * start shows it again.
 */
package com.tellaza.czxz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    /**
     * -1 means stopped or never started, 0 means started, and a positive value is the position
     * pause saved from getCurrentPosition.
     */
    private int mStopPosition = -1;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fill the full given size instead of keeping the video's aspect ratio
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void pause() {
        if(mStopPosition != -1){
            mStopPosition = getCurrentPosition();
        }

        super.pause();
    }

    @Override
    public void stopPlayback() {
        mStopPosition = -1;
        super.stopPlayback();
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void start() {
        if(getVisibility() == View.INVISIBLE){
            setVisibility(View.VISIBLE);
        }

        mStopPosition = 0;
        super.start();
    }

    /**
     * Only acts on a positive saved position, and start then sets it back to 0, so a second
     * restart without a new pause does nothing.
     */
    public void restart(){
        if(mStopPosition > 0){
            seekTo(mStopPosition);
            start();
        }
    }
}
