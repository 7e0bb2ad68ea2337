package app.di3;

import Td.a_2;

public interface ScopedProvider extends a_2 {
}
