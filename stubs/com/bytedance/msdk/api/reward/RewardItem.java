/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): a reward. */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
