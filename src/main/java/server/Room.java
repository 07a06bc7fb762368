/*
 * Room holds a bookable room's descriptive attributes together with three date collections: dates
 * open for booking, dates already booked, and dates that have been requested. Booking moves a date
 * from available to booked, but only while it is still available. bookDates first checks the whole
 * set and then books either all of the dates or none. Dates are plain strings and are matched
 * exactly.
 */
package server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Room {

  private String name;
  private int noOfPeople;
  private String area;
  private int stars;
  private double price;
  private int noOfReviews;
  private int userRating;
  private String imgPath;
  /**
   * Only the keys matter here, since every value stored is true.
   */
  private Map<String, Boolean> availableDates;
  private Map<String, Boolean> bookedDates;
  /**
   * addRequestedDate records dates here, but none of the booking or availability checks read this
   * set.
   */
  private Set<String> requestedDates;

  public Room(String name, int noOfPeople, String area, int stars, double price, int noOfReviews, String imgPath) {
    this.name = name;
    this.noOfPeople = noOfPeople;
    this.area = area;
    this.stars = stars;
    this.price = price;
    this.noOfReviews = noOfReviews;
    this.imgPath = imgPath;
    this.availableDates = new HashMap<>();
    this.bookedDates = new HashMap<>();
    this.requestedDates = new HashSet<>();
  }

  /**
   * Fields other than the collections stay null or zero, but the collections are created so the
   * date methods work.
   */
  public Room() {
    availableDates = new HashMap<>();
    bookedDates = new HashMap<>();
    requestedDates = new HashSet<>();
  }

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public int getNoOfPeople() {
    return noOfPeople;
  }
  public void setNoOfPeople(int noOfPeople) {
    this.noOfPeople = noOfPeople;
  }

  public String getArea() {
    return area;
  }
  public void setArea(String area) {
    this.area = area;
  }

  public int getStars() {
    return stars;
  }
  public void setStars(int stars) {
    this.stars = stars;
  }

  public double getPrice() {
    return price;
  }
  public void setPrice(double price) {
    this.price = price;
  }

  public int getNoOfReviews() {
    return noOfReviews;
  }
  public void setNoOfReviews(int noOfReviews) {
    this.noOfReviews = noOfReviews;
  }

  public int getUserRating() {
    return userRating;
  }
  public void setUserRating(int userRating) {
    this.userRating = userRating;
  }

  public String getImgPath() {
    return imgPath;
  }
  public void setImgPath(String imgPath) {
    this.imgPath = imgPath;
  }

  public void addAvailableDate(String date) {
    availableDates.put(date, true);
  }

  public void removeAvailableDate(String date) {
    availableDates.remove(date);
  }

  /**
   * The key set is a live view, so later bookings change what the caller holds, and removing from
   * it removes availability.
   */
  public Set<String> getAvailableDates() {
    return availableDates.keySet();
  }

  public void addRequestedDate(String date) {
    requestedDates.add(date);
  }

  /**
   * The set itself is returned, not a copy.
   */
  public Set<String> getRequestedDates() {
    return requestedDates;
  }

  public boolean isAvailable(String date){
    return availableDates.containsKey(date);
  }

  /**
   * An unavailable date, including one already booked, is ignored without any error.
   */
  public synchronized void bookDate(String date){
    if(isAvailable(date)){
      availableDates.remove(date);
      bookedDates.put(date, true);
    }
  }


  /**
   * Given {"a","b"} where only "a" is available, this returns false and books nothing. An empty
   * set returns true. The check and the booking share this room's lock, so other synchronized
   * calls cannot interleave between them.
   */
  public synchronized boolean bookDates(Set<String> requestedDates){
      if(isAvailableOnDates(requestedDates)){
          for(String date: requestedDates){
            bookDate(date);
          }
          return true;
      }
      return false;
  }

  /**
   * An empty set gives true.
   */
  public boolean isAvailableOnDates(Set<String> requestedDates){
    boolean available = true;
    for(String date: requestedDates) {
      if(!isAvailable(date)) {
        available = false;
        break;
      }
    }
    return available;
  }

  /**
   * This reads only bookedDates, and an empty set also gives true.
   */
  public boolean isBookedOnDates(Set<String> requestedDates){
    boolean booked = true;
    for(String date: requestedDates) {
      if(!bookedDates.containsKey(date)) {
        booked = false;
        break;
      }
    }
    return booked;
  }



}
