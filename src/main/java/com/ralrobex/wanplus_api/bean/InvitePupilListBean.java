package com.ralrobex.wanplus_api.bean;

import java.util.List;

/** A page of the people invited (pupils), with the inviter's figures. */
public class InvitePupilListBean extends BaseBean {
    public List<Pupil> pupilList;
    public int pupilNum;
    public String canGetReward;
    public String getReward;
    public boolean hasMore;

    /** One invited person and how far they have come. */
    public static class Pupil {
        public String uid;
        public String nickname;
        public String avatar;
        public String inviteStatus;
        public String scrapCardCount;
        public String stageCard;
        public String awardMoney;
        public String maxReward;
        public int loadingLength;
        public String news;
    }
}
