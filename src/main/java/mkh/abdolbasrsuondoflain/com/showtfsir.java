package mkh.abdolbasrsuondoflain.com;

/** Named only as the type of the other modules' _showtfsir fields; nothing starts or calls it. */
public class showtfsir {
}
