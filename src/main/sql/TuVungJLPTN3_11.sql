-- JLPT N3 sample: one chapter, one section.
INSERT INTO Chapter (id, IdChapter, Desc, Desc2, DescTHAI, DescTRUNG) VALUES
(1, 1, '第1章 名詞', 'Chương 1: Danh từ', 'บทที่ 1: คำนาม', '第1章：名词');
INSERT INTO Section (id, idChapter, idSection, Desc, Desc2, Desc3, Desc4, DescTHAI, DescTRUNG) VALUES
(1, 1, 1, '名詞 1', 'Danh từ 1', 'Nouns 1', 'Kata benda 1', 'คำนาม 1', '名词 1');
INSERT INTO SectionDetail (id, IdChapter, idSection, kotoba, phienam, sound, nghiaVN, nghiaENG, nghiaINDO, nghiaTHAI, nghiaTRUNG) VALUES
(1, 1, 1, '安全', 'あんぜん', 'anzen', 'an toàn', 'safety', 'keamanan', 'ความปลอดภัย', '安全'),
(2, 1, 1, '価値', 'かち', 'kachi', 'giá trị', 'value, worth', 'nilai', 'คุณค่า', '价值'),
(3, 1, 1, '記憶', 'きおく', 'kioku', 'trí nhớ, ký ức', 'memory', 'ingatan', 'ความทรงจำ', '记忆'),
(4, 1, 1, '効果', 'こうか', 'kouka', 'hiệu quả', 'effect', 'efek', 'ประสิทธิผล', '效果'),
(5, 1, 1, '自然', 'しぜん', 'shizen', 'tự nhiên, thiên nhiên', 'nature', 'alam', 'ธรรมชาติ', '自然');
