package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;
import java.util.Vector;

/**
 * This interface represents a sub item of the AppointmentItem.
 */

public interface PimRecurrencePatternItem extends PimItem {
	
	/**
	 * Sets the recurrence pattern type.
	 * @param type of recurrence pattern.
	 * @throws PimException
	 */
	void setType(PimRecurrencePatternType type) throws PimException;
	
	/**
	 * Sets the recurrence pattern interval.
	 * @param interval value.
	 * @throws PimException
	 */
	void setInterval(int interval) throws PimException;
	
    /**
     * Sets the days of week in a recurrence pattern.
     * 
     * @param daysOfWeek String vector of days of week. This can be set to null or
     * an empty vector if the recurrence pattern type is daily.
     * 
     * @throws PimException
     * @see PimConstants#getDayWeeklyMonday()
     * @see PimConstants#getDayWeeklyTuesday()
     * @see PimConstants#getDayWeeklyWednesday()
     * @see PimConstants#getDayWeeklyThursday()
     * @see PimConstants#getDayWeeklyFriday()
     * @see PimConstants#getDayWeeklySaturday()
     * @see PimConstants#getDayWeeklySunday()
     * 
     */
	void setDaysOfWeek(Vector daysOfWeek) throws PimException;
	
    /**
     * Sets the days of month in a recurrence pattern.
     * 
     * @param daysOfMonth String vector of days of month. This can be set to null or
     * an empty vector if the recurrence pattern type is yearly or monthly.
     * 
     * @throws PimException
     * @see PimConstants#getDay1()
     * @see PimConstants#getDay31()
     * 
     */
	void setDaysOfMonth(Vector daysOfMonth) throws PimException;
	
	/**
	 * Set NoOfOccurrences in a recurrence. -1 indicates "Never end recurrence".
	 * @param noOfOccurrences count.
	 * @throws PimException
	 */
	void setNoOfOccurrences(int noOfOccurrences) throws PimException;
	
    /**
     * Set NoOfInstances in a recurrence. For weekly recurrences.
     * @param noOfInstances count.
     * @throws PimException
     */
    void setNoOfInstances(int noOfInstances) throws PimException;
    
	/**
	 * Sets the recurrence pattern end date.
	 * @param recurrenceEndDate as a Date object.
	 * @throws PimException
	 */
	void setRecurrenceEndDate(Date recurrenceEndDate) throws PimException;

    /**
     * A utility method that Creates a daily recurrence.
     * User needs to further set all the daily recurrence
     * properties appropriate for this pattern type.
     * @param recurrenceEndDate as a Date object.
     * @return void.
     * 
     * @throws PimException
     */
    void createDailyEveryNDays(Date recurrenceEndDate, int interval) throws PimException;

    /**
     * A utility method that Creates a daily recurrence.
     * User needs to further set all the daily recurrence
     * properties appropriate for this pattern type.
     * @param noOfOccurrences count.
     * @return void.
     * 
     * @throws PimException
     */
    void createDailyEveryNDays(int noOfOccurrences, int interval) throws PimException;
    
    /**
     * A utility method that Creates a weekly recurrence.
     * User needs to further set all the weekly recurrence
     * properties appropriate for this pattern type.
     * @param recurrenceEndDate as a Date object.
     * @return void.
     * 
     * @throws PimException
     */
    void createWeeklyEveryNWeeks(Date recurrenceEndDate, int interval, Vector days) throws PimException;
    
    /**
     * A utility method that Creates a weekly recurrence.
     * User needs to further set all the weekly recurrence
     * properties appropriate for this pattern type.
     * @param noOfOccurrences count.
     * @return void.
     * 
     * @throws PimException
     */
    void createWeeklyEveryNWeeks(int noOfOccurrences, int interval, Vector days) throws PimException;
    
    /**
     * A utility method that Creates a weekly recurrence.
     * User needs to further set all the weekly recurrence
     * properties appropriate for this pattern type.
     * @param noOfInstances count.
     * @return void.
     * 
     * @throws PimException
     */
    void createWeeklyNoOfInstances(int noOfInstances, int interval, Vector days) throws PimException;
    
    /**
     * A utility method that Creates a monthly recurrence.
     * User needs to further set all the monthly recurrence
     * properties appropriate for this pattern type.
     * @param recurrenceEndDate as a Date object.
     * @return void.
     * 
     * @throws PimException
     */
    void createMonthlyEveryNMonths(Date recurrenceEndDate, int interval, Vector days) throws PimException;

    /**
     * A utility method that Creates a monthly recurrence.
     * User needs to further set all the monthly recurrence
     * properties appropriate for this pattern type.
     * @param noOfOccurrences count.
     * @return void.
     * 
     * @throws PimException
     */
    void createMonthlyEveryNMonths(int noOfOccurrences, int interval, Vector days) throws PimException;
    
    /**
     * A utility method that Creates a yearly recurrence.
     * User needs to further set all the yearly recurrence
     * properties appropriate for this pattern type.
     * @param recurrenceEndDate as a Date object.
     * @return void.
     * 
     * @throws PimException
     */
    void createYearlyEveryNYears(Date recurrenceEndDate, int interval) throws PimException;
    
    /**
     * A utility method that Creates a yearly recurrence.
     * User needs to further set all the yearly recurrence
     * properties appropriate for this pattern type.
     * @param noOfOccurrences count.
     * @return void.
     * 
     * @throws PimException
     */
    void createYearlyEveryNYears(int noOfOccurrences, int interval) throws PimException;
    
	/**
	 * Gets the recurrence pattern type
	 * @return PimRecurrencePatternType - type of recurrence.
	 * @throws PimException
	 */
	PimRecurrencePatternType getType() throws PimException;
	
	/**
	 * Gets the recurrence pattern interval.
	 * @return int - interval value.
	 * @throws PimException
	 */
	int getInterval() throws PimException;
	
    /**
     * Gets the days of week in a recurrence pattern.
     * 
     * @return Vector of String objects with following values or null or
     * a valid String vector. In case of a YEARLY type recurrence pattern, this method
     * returns 12 days of the year (Jan First, Feb First, ...).
     * 
     * @throws PimException
     * @see PimConstants#getDayWeeklyMonday()
     * @see PimConstants#getDayWeeklyTuesday()
     * @see PimConstants#getDayWeeklyWednesday()
     * @see PimConstants#getDayWeeklyThursday()
     * @see PimConstants#getDayWeeklyFriday()
     * @see PimConstants#getDayWeeklySaturday()
     * @see PimConstants#getDayWeeklySunday()
     * 
     */
	Vector getDaysOfWeek() throws PimException;
	
    /**
     * Gets the days of month in a recurrence pattern.
     * 
     * @return Vector of String objects with following values or null or
     * a valid String vector. In case of a YEARLY type recurrence pattern, this method
     * returns 12 days of the year (Jan First, Feb First, ...).
     * 
     * @throws PimException
     * @see PimConstants#getDay1()
     * @see PimConstants#getDay31()
     * 
     */
	Vector getDaysOfMonth() throws PimException;
	
    /**
     * Gets the months of year in a recurrence pattern.
     * 
     * @return Vector of String objects with the months of year, or null.
     * 
     * @throws PimException
     * @see PimConstants#getMonthJanuary()
     * @see PimConstants#getMonthDecember()
     * 
     */
	Vector getMonthsOfYear() throws PimException;
	
    /**
     * Gets the Nth type of this recurrence. 
     * 
     * @throws PimException
     * @see PimConstants#getNth1()
     * @see PimConstants#getNth5()
     * 
     */
    PimRecurrencePatternNthType getNthType() throws PimException;

	/**
	 * Get NoOfOccurrences in a recurrence. -1 indicates "Never end recurrence".
	 * @return int - count.
	 * @throws PimException
	 */
	int getNoOfOccurrences() throws PimException;

	/**
	 * Gets the recurrence pattern end date.
	 * @return Date - recurrence pattern end date object in local time zone.
	 * @throws PimException
	 */
	Date getRecurrenceEndDate() throws PimException;
}
