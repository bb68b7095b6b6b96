package unnamed;

public interface MessengerHost {
}
