/*
 * Prints each command-line URL after the media type StreamClassifier gives it.
 */
import galvalix.bd.StreamClassifier;

public class Classify {

    public static void main(String[] args) {
        for (String url : args) {
            System.out.println(StreamClassifier.classifyUrl(url) + " " + url);
        }
    }
}
