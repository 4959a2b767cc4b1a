// Stand-in for MagicIndicator's indicator contract: gets the titles' bounds and the pager's moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title, in the navigator's content coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> positions);
}
