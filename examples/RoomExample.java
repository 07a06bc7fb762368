/*
 * Builds one room open on four January dates, books the stay given as command-line dates, and
 * prints the room's details, whether the booking succeeded, whether every requested date is now
 * booked, and the dates still open.
 */
import java.util.TreeSet;
import server.Room;

public class RoomExample {

  public static void main(String[] args) {
    Room room = new Room("Sea View", 2, "Athens", 4, 120.0, 35, "img/sea-view.jpg");
    room.setUserRating(5);
    for (int day = 10; day <= 13; day++) {
      // Days 10 to 13 need no zero padding, so this gives 2027-01-10 through 2027-01-13.
      room.addAvailableDate("2027-01-" + day);
    }
    for (String date : args) {
      room.addRequestedDate(date);
    }

    boolean booked = room.bookDates(room.getRequestedDates());

    System.out.println(room.getName() + ", " + room.getArea() + ": " + room.getNoOfPeople() + " people, "
        + room.getStars() + " stars, " + room.getPrice() + " a night, " + room.getNoOfReviews()
        + " reviews, rated " + room.getUserRating() + ", " + room.getImgPath());
    // TreeSet sorts the dates, and in this year-month-day form string order is date order.
    System.out.println("stay " + new TreeSet<>(room.getRequestedDates()) + " booked: " + booked);
    System.out.println("booked on all its dates: " + room.isBookedOnDates(room.getRequestedDates()));
    System.out.println("still open: " + new TreeSet<>(room.getAvailableDates()));
  }
}
