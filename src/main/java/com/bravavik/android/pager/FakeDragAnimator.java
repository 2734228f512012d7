package com.bravavik.android.pager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * FakeDragAnimator 类用于通过动画效果平滑地将 ViewPager2 切换到目标页面
 */
public class FakeDragAnimator {

    // 用于记录拖动动画中的最后一次拖动偏移量
    private static int lastDragOffset = 0;

    // 获取最后一次拖动偏移量的公共方法
    public static int getLastDragOffset() {
        return lastDragOffset;
    }

    // 设置最后一次拖动偏移量的公共方法
    public static int setLastDragOffset(int offset) {
        // Shared by every call; each animation takes its per-frame deltas from its own offset.
        lastDragOffset = offset;
        return lastDragOffset;
    }

    /**
     * 通过动画效果平滑地将 ViewPager2 切换到目标页面
     *
     * @param viewPager  目标 ViewPager2
     * @param targetPage 目标页面
     * @param duration   动画持续时间
     */
    public static void animateFakeDrag(final ViewPager2 viewPager, int targetPage, long duration) {
        // 重置最后一次拖动偏移量
        lastDragOffset = 0;

        // 当前页面和目标页面的差值
        int currentPage = viewPager.getCurrentItem();
        // Negative when the target is before the current page, so the animation runs toward a
        // negative pixel total. Example: page 2 to 5 at width 1080 animates 0 to 3240; with width
        // 0 nothing moves.
        int pageDifference = targetPage - currentPage;

        // 创建一个 ValueAnimator 对象，从 0 到 pageDifference * viewPager.getWidth() 进行动画
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, pageDifference * viewPager.getWidth());

        // 动画更新时的监听器
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // 本次动画自己的最后一次拖动偏移量
            private int lastOffset = 0;

            // Each frame drags only the change since the last frame, so the drags add up to the
            // full distance. Values 0, 400, 1000 give drags of -400 then -600. The sign is flipped
            // because a negative fake drag moves toward later pages.
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取动画的当前值
                int currentValue = (int) animation.getAnimatedValue();

                // 计算拖动偏移量的差值
                float offset = currentValue - lastOffset;

                // 通过 fakeDragBy 方法模拟滑动
                viewPager.fakeDragBy(-offset);

                // 更新最后一次拖动偏移量
                lastOffset = currentValue;
                setLastDragOffset(currentValue);
            }
        });

        // 动画开始和结束时的监听器
        valueAnimator.addListener(new Animator.AnimatorListener() {
            // beginFakeDrag runs here, before the first update drags.
            @Override
            public void onAnimationStart(Animator animation) {
                // 在动画开始时开始模拟滑动
                viewPager.beginFakeDrag();
            }

            // Animator also calls onAnimationEnd after a cancel, so endFakeDrag still runs when
            // the animation is cancelled.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 在动画结束后结束模拟滑动
                viewPager.endFakeDrag();
            }

            // 其他动画监听器方法的空实现
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 设置插值器，用于平滑过渡动画效果
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置动画的持续时间
        valueAnimator.setDuration(duration);

        // 启动动画
        valueAnimator.start();
    }
}
