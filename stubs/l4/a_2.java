// Stand-in for jsoup's parse (shrunk l4.a_2): a(html).C() is the body, B() its plain text; hands on to org.jsoup.
package l4;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class a_2 {
    private final Element element;

    private a_2(Element element) {
        this.element = element;
    }

    public static a_2 a(String html) {
        return new a_2(Jsoup.parse(html));
    }

    public final a_2 C() {
        return new a_2(((Document) element).body());
    }

    public final String B() {
        return element.text();
    }
}
