/*
 * Unit tests for Room's date bookkeeping: each builds a room, opens some dates, then checks how
 * withdrawing, requesting and booking dates change what is open and what is booked. Together they
 * pin down that a stay is booked only when every one of its dates is open, and otherwise nothing
 * is booked.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import org.junit.Test;

public class RoomTest {

  /**
   * Starts from the no-argument constructor and opens each given date in turn.
   */
  private Room roomOpenOn(String... dates) {
    Room room = new Room();
    for (String date : dates) {
      room.addAvailableDate(date);
    }
    return room;
  }

  @Test
  public void opensAndWithdrawsDates() {
    Room room = roomOpenOn("2027-01-10", "2027-01-11");
    room.removeAvailableDate("2027-01-10");
    assertEquals(Set.of("2027-01-11"), room.getAvailableDates());
    assertFalse(room.isAvailable("2027-01-10"));
    assertTrue(room.isAvailable("2027-01-11"));
  }

  @Test
  public void notesRequestedDates() {
    Room room = new Room();
    room.addRequestedDate("2027-01-10");
    room.addRequestedDate("2027-01-11");
    assertEquals(Set.of("2027-01-10", "2027-01-11"), room.getRequestedDates());
  }

  @Test
  public void bookDateMovesAnOpenDateToBookedAndLeavesOthersAlone() {
    Room room = roomOpenOn("2027-01-10", "2027-01-11");
    // Withdrawing the 11th first means the later bookDate call targets a date that is not open,
    // and the test expects it not to become booked.
    room.removeAvailableDate("2027-01-11");
    room.bookDate("2027-01-10");
    room.bookDate("2027-01-11");
    assertFalse(room.isAvailable("2027-01-10"));
    assertTrue(room.isBookedOnDates(Set.of("2027-01-10")));
    assertFalse(room.isBookedOnDates(Set.of("2027-01-11")));
    // Once booked, the 10th is no longer open, so booking it again as a stay fails.
    assertFalse(room.bookDates(Set.of("2027-01-10")));
  }

  @Test
  public void bookDatesBooksTheWholeStay() {
    Room room = roomOpenOn("2027-01-10", "2027-01-11", "2027-01-12");
    assertTrue(room.bookDates(Set.of("2027-01-10", "2027-01-11")));
    assertTrue(room.isBookedOnDates(Set.of("2027-01-10", "2027-01-11")));
    assertEquals(Set.of("2027-01-12"), room.getAvailableDates());
  }

  @Test
  public void bookDatesBooksNoneWhenOneDateIsNotOpen() {
    Room room = roomOpenOn("2027-01-10");
    // The 11th was never opened, so the whole stay is refused, and the 10th is left open and
    // unbooked, with no partial booking.
    assertFalse(room.bookDates(Set.of("2027-01-10", "2027-01-11")));
    assertFalse(room.isBookedOnDates(Set.of("2027-01-10")));
    assertTrue(room.isAvailable("2027-01-10"));
  }

  @Test
  public void checksAStayOnEveryDate() {
    Room room = roomOpenOn("2027-01-10", "2027-01-11");
    assertTrue(room.isAvailableOnDates(Set.of("2027-01-10", "2027-01-11")));
    assertFalse(room.isAvailableOnDates(Set.of("2027-01-10", "2027-01-12")));
    room.bookDate("2027-01-10");
    // Booking only the 10th is not enough, because isBookedOnDates needs every date in the set to
    // be booked.
    assertFalse(room.isBookedOnDates(Set.of("2027-01-10", "2027-01-11")));
  }
}
