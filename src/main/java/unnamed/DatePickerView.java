package unnamed;

/**
 * Holds a selected year, month and day. setYearMonth sets the first two together in one call and
 * leaves the selected day to setSelectedDay.
 */
public interface DatePickerView {

    /**
     * @return 月
     */
    public int getMonth();

    /**
     * @return 日
     */
    public int getSelectedDay();

    /**
     * @return 年
     */
    public int getYear();

    /**
     * 设置当前日期
     *
     * @param day
     *            天数
     */
    public void setSelectedDay(int day);

    /**
     * 设置当前月份
     *
     * @param month
     *            月份
     */
    public void setMonth(int month);

    /**
     * 设置显示的当前年份
     *
     * @param year
     *            年份
     */
    public void setYear(int year);

    /**
     * 设置要显示的日期
     *
     * @param year
     *            年
     * @param month
     *            月
     */
    public void setYearMonth(int year, int month);

    public int getCurrentDay();

}
