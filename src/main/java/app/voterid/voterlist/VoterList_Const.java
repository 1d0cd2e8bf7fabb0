package app.voterid.voterlist;

public class VoterList_Const {

    // Off: no ad is set up and every tap navigates at once
    public static boolean isActive_adMob = true;

    public static final String FB_BANNER_AD_PUB_ID = "YOUR_PLACEMENT_ID";
}
