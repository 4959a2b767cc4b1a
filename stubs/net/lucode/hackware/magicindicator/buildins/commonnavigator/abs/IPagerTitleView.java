// Stand-in for MagicIndicator's title contract: a title is told how far it is selected while the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0 = still fully selected, 1 = fully left. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0 = not selected, 1 = fully selected. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
