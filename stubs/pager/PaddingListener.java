// Declares a library internal named by merged code that the app never runs.
package pager;

public interface PaddingListener {
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);
}
